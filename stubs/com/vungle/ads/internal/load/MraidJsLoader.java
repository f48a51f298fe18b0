// Stand-in for Vungle MraidJsLoader: a reports mraid.js present, or has the downloader fetch it.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.util.PathProvider;

import java.io.File;

public class MraidJsLoader {
    public static final int MRAID_DOWNLOADED = 10;
    public static final int MRAID_AVAILABLE = 11;
    public static final int MRAID_DOWNLOAD_FAILED = 12;

    public interface DownloadResultListener {
        void onDownloadResult(int status);
    }

    public static void a(DownloadResultListener listener, PathProvider paths, Downloader downloader, VungleThreadPoolExecutor executor) {
        File js = new File(paths.getJsAssetDir(), "mraid.js");
        if (js.exists()) {
            listener.onDownloadResult(MRAID_AVAILABLE);
            return;
        }
        executor.execute(() -> downloader.download(new DownloadRequest("mraid.js", js.getPath()),
                (request, success) -> listener.onDownloadResult(success ? MRAID_DOWNLOADED : MRAID_DOWNLOAD_FAILED)));
    }
}
