// Stand-in for Vungle AssetDownloader: a copies the request's URL to its path and reports the outcome.
package com.vungle.ads.internal.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Copies on the calling thread, unlike Vungle's downloader, which runs downloads on its own
 * executor.
 */
public class AssetDownloader {
    public static void a(AssetDownloader downloader, DownloadRequest request, AssetDownloadListener listener) {
        File file = new File(request.path);
        try (InputStream in = new URL(request.url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            file.delete();
            listener.onError(new AssetDownloadListener.DownloadError(-1, e), request);
            return;
        }
        listener.onSuccess(file, request);
    }
}
