// Stand-in for Vungle AssetDownloadListener and its DownloadError.
package com.vungle.ads.internal.downloader;

import java.io.File;

public interface AssetDownloadListener {
    void onSuccess(File file, DownloadRequest request);

    void onError(DownloadError error, DownloadRequest request);

    class DownloadError {
        public final int reason;
        public final Throwable cause;

        public DownloadError(int reason, Throwable cause) {
            this.reason = reason;
            this.cause = cause;
        }
    }
}
