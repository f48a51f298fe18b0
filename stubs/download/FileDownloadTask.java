// Stand-in for Facebook's FileDownloadTask: copies the URL to the file on a background thread, then calls back.
package download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Calls back on the download thread, not on the main thread as Facebook's AsyncTask-based task
 * does.
 */
public class FileDownloadTask {
    public final String url;
    public final File destination;
    public final FileCallback callback;

    public FileDownloadTask(String url, File destination, FileCallback callback) {
        this.url = url;
        this.destination = destination;
        this.callback = callback;
    }

    public void execute(String... unused) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                Log.w("FileDownloadTask", "download failed: " + url, e);
                return;
            }
            callback.onFileReady(destination);
        }).start();
    }
}
