// Stand-in for Vungle DownloadRequest: an asset's URL and where it is saved.
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
    public final String url;
    public final String path;

    public DownloadRequest(String url, String path) {
        this.url = url;
        this.path = path;
    }
}
