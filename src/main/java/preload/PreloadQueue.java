/*
 * Work queue for a ThreadPoolExecutor that adds threads before queueing and hands out the newest
 * task first.
 */
package preload;

import android.util.Log;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;

public final class PreloadQueue extends LinkedBlockingDeque {
    /**
     * Must be assigned before the first offer, which reads the pool's counts from it.
     */
    public ThreadPoolExecutor executor;

    @Override
    public final boolean offer(Object obj) {
        synchronized (this) {
            int poolSize = this.executor.getPoolSize();
            int activeCount = this.executor.getActiveCount();
            int maxPoolSize = this.executor.getMaximumPoolSize();
            // Refusing the task makes the executor start a new thread
            if (activeCount >= poolSize && poolSize < maxPoolSize) {
                if (PreloadSettings.debug) {
                    Log.i("TAG_PROXY_TT", "create new preloader thread");
                }
                return false;
            }
        }
        // Otherwise the task goes to the head, and take and poll read the head, so the most
        // recently submitted task runs next.
        return offerFirst(obj);
    }
}
