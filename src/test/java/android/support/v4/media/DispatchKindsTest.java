package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.exec.DeferredTaskQueue;
import crash.CrashlyticsReport;
import reports.RateLimiter;

@RunWith(RobolectricTestRunner.class)
public class DispatchKindsTest {

    // h_2 kind 13: the posted task runs, then the buffered ones in order, and buffering ends.
    @Test
    @SuppressWarnings("unchecked")
    public void deferredQueueDrainsItsBufferInOrder() {
        DeferredTaskQueue queue = new DeferredTaskQueue(true, 0f);
        queue.pending = false;
        List<String> ran = new ArrayList<>();
        ((List<Runnable>) queue.buffer).add(() -> ran.add("second"));
        ((List<Runnable>) queue.buffer).add(() -> { throw new IllegalStateException("fails"); });
        ((List<Runnable>) queue.buffer).add(() -> ran.add("third"));

        new h_2(13, queue, (Runnable) () -> ran.add("first")).run();

        assertEquals(Arrays.asList("first", "second", "third"), ran);
        assertTrue(((List<Runnable>) queue.buffer).isEmpty());
        assertFalse(queue.buffering);
    }

    // g_2 kind 9: the report is sent and the attempt counter reset before the (here tiny) backoff.
    @Test
    public void rateLimitedReportIsSentAndAttemptsReset() {
        RateLimiter limiter = new RateLimiter(6.0E6, 2.0);
        limiter.step = 3;
        limiter.attemptState.attempts.set(4);
        CrashlyticsReport report = new CrashlyticsReport("r1");
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();

        new g_2(limiter, report, source).run();

        assertEquals(Arrays.asList(report), limiter.sent);
        assertSame(report, source.getTask().getResult());
        assertEquals(0, limiter.attemptState.attempts.get());
    }
}
