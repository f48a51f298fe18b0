/*
 * Creates the preload pool's threads. Each wraps the task in a kind-0 PreloadThread, is named with
 * its thread id, and is marked daemon so idle workers do not keep the process alive.
 */
package preload;

import android.util.Log;

import java.util.concurrent.ThreadFactory;

public final class PreloadThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable task) {
        PreloadThread preloadThread = new PreloadThread(this, task);
        preloadThread.setName("csj_video_preload_" + preloadThread.getId());
        preloadThread.setDaemon(true);
        if (PreloadSettings.debug) {
            Log.i("TAG_PROXY_Preloader", "new preload thead: " + preloadThread.getName());
        }
        return preloadThread;
    }
}
