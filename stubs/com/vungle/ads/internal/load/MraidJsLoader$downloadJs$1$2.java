// Stand-in for Vungle MraidJsLoader's download callback: a drops a failed download, b moves a finished one into place.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;

import java.io.File;

public class MraidJsLoader$downloadJs$1$2 {
    public static void a(AssetDownloadListener.DownloadError error, DownloadRequest request, File file) {
        file.delete();
    }

    public static void b(File downloaded, File target, File directory) {
        directory.mkdirs();
        downloaded.renameTo(target);
    }
}
