/*
 * Checks that DispatchJob kind 9 sends a report through the rate limiter, completes the task with
 * that report and resets the attempt counter.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import crash.CrashlyticsReport;
import reports.RateLimiter;

@RunWith(RobolectricTestRunner.class)
public class DispatchKindsTest {

    // DispatchJob kind 9: the report is sent and the attempt counter reset before the (here tiny) backoff.
    @Test
    public void rateLimitedReportIsSentAndAttemptsReset() {
        RateLimiter limiter = new RateLimiter(6.0E6, 2.0);
        // The step and the attempt count are set above zero so that the reset to 0 can be seen.
        limiter.step = 3;
        limiter.attemptState.attempts.set(4);
        CrashlyticsReport report = new CrashlyticsReport("r1");
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();

        new DispatchJob(limiter, report, source).run();

        // The report is sent exactly once and is also the task's result.
        assertEquals(Arrays.asList(report), limiter.sent);
        assertSame(report, source.getTask().getResult());
        assertEquals(0, limiter.attemptState.attempts.get());
    }
}
