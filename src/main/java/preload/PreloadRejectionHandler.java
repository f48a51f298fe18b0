/*
 * Handles tasks the executor turns down by pushing them onto the head of the shared queue, where a
 * worker can take them later. A failure of that insert is dropped.
 */
package preload;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class PreloadRejectionHandler implements RejectedExecutionHandler {
    public final PreloadQueue queue;

    public PreloadRejectionHandler(PreloadQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        try {
            this.queue.offerFirst(r);
            if (PreloadSettings.debug) {
                Log.i("TAG_PROXY_TT", "task rejected in preloader, put first!!!");
            }
        } catch (Throwable ignored) {
        }
    }
}
