// Stand-in for Vungle BaseAdLoader's asset-download listener: a hands a downloaded asset to its loader.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.DownloadRequest;

import java.io.File;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void a(File file, BaseAdLoader$assetDownloadListener$1 listener, DownloadRequest request, BaseAdLoader loader) {
        if (file.exists()) loader.onAssetDownloaded(file);
    }
}
