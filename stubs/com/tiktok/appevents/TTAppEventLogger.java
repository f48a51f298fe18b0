// Stand-in for the TikTok SDK's app event logger: keeps events in memory and counts flushes; nothing is sent.
package com.tiktok.appevents;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Nothing is sent: flush counts the call and drops the queued events, and monitorMetric only logs
 * and records the name, whereas the TikTok SDK uploads its queued events.
 */
public final class TTAppEventLogger {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "tiktok-events");
        thread.setDaemon(true);
        return thread;
    });
    public static final List<String> monitorEvents = new ArrayList<>();

    public final boolean autoEvents;
    public final Set<String> disabledEvents;
    public final boolean metricsEnabled;
    public final long initStartTime;
    public final Logger logger = new Logger();
    public final List<JSONObject> queue = new ArrayList<>();
    public int flushCount;

    public TTAppEventLogger(boolean autoEvents, Set<String> disabledEvents, boolean metricsEnabled, long initStartTime) {
        this.autoEvents = autoEvents;
        this.disabledEvents = disabledEvents;
        this.metricsEnabled = metricsEnabled;
        this.initStartTime = initStartTime;
    }

    // Runs a task on the SDK's own thread.
    public static void addToQ(Runnable task) {
        EXECUTOR.execute(task);
    }

    // Records an SDK monitor event such as "init_end".
    public static synchronized void monitorMetric(String name, JSONObject data) {
        monitorEvents.add(name);
        Log.d("TikTokSdk", "monitor " + name + " " + data);
    }

    synchronized void flush(FlushReason reason) {
        flushCount++;
        logger.debug("flushed %d events, reason %s", queue.size(), reason);
        queue.clear();
    }

    public static final class Logger {
        public void debug(String format, Object... args) {
            Log.d("TikTokSdk", String.format(format, args));
        }
    }

    public static int h;

    public enum FlushReason {
        FORCE_FLUSH
    }
}
