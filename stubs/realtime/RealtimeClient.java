// Stand-in for Firebase Remote Config's realtime HTTP client: connection state, backoff and retries (no server).
package realtime;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ads.analytics.DispatchRunnable;

public class RealtimeClient {
    public final Metadata metadata = new Metadata();
    public Clock clock;
    public Object installations;
    public ScheduledExecutorService executor;
    public boolean enabled = true;
    public volatile boolean connecting;
    public int retriesRemaining = 8;

    public synchronized boolean canConnect() {
        return enabled && !connecting;
    }

    // Schedules another connect (DispatchRunnable kind 14) for when the backoff ends, while retries remain.
    public synchronized void retryLater() {
        if (retriesRemaining <= 0) return;
        retriesRemaining--;
        long wait = Math.max(0L, metadata.getBackoffInfo().backoffEndTime.getTime() - clock.currentTimeMillis());
        executor.schedule(new DispatchRunnable(this, 14), wait, TimeUnit.MILLISECONDS);
    }

    public interface Clock {
        long currentTimeMillis();
    }

    public static class Metadata {
        public BackoffInfo backoff = new BackoffInfo(0, new Date(0L));

        public BackoffInfo getBackoffInfo() {
            return backoff;
        }
    }
}
