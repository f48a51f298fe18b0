// Stand-in for Vungle BaseAdLoader: counts the ad's assets still downloading and keeps the finished files.
package com.vungle.ads.internal.load;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BaseAdLoader {
    public final List<File> downloadedAssets = new ArrayList<>();
    public int pendingAssets;

    public synchronized void onAssetDownloaded(File file) {
        downloadedAssets.add(file);
        pendingAssets--;
    }

    // All assets are in: the loader clears its pending count.
    public static void a(BaseAdLoader loader) {
        synchronized (loader) {
            loader.pendingAssets = 0;
        }
    }
}
