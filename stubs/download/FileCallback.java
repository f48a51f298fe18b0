// Stand-in for Facebook's FileDownloadTask.Callback.
package download;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
