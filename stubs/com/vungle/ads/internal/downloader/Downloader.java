// Stand-in for Vungle Downloader: fetches a request's file; the outcome goes to the listener.
package com.vungle.ads.internal.downloader;

public interface Downloader {
    interface Listener {
        void onComplete(DownloadRequest request, boolean success);
    }

    void download(DownloadRequest request, Listener listener);
}
