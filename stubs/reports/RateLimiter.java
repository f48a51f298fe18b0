// Stand-in for Crashlytics' ReportQueue: rate, backoff base and step; reports go to a local list (no transport).
package reports;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import crash.CrashlyticsReport;

public class RateLimiter {
    public final double ratePerMinute;
    public final double base;
    public int step;
    public final AttemptState attemptState = new AttemptState();
    public final List<CrashlyticsReport> sent = new ArrayList<>();

    public RateLimiter(double ratePerMinute, double base) {
        this.ratePerMinute = ratePerMinute;
        this.base = base;
    }

    @SuppressWarnings("unchecked")
    public void sendReport(CrashlyticsReport report, TaskCompletionSource source) {
        synchronized (sent) {
            sent.add(report);
        }
        source.trySetResult(report);
    }

    public double currentStep() {
        return step;
    }

    public static final class AttemptState {
        public final AtomicInteger attempts = new AtomicInteger();
    }
}
