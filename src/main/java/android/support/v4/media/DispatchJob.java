/*
 * Bundles a kind number with three objects so that one Runnable class can carry many small
 * deferred tasks. Examples are running the first of a set of tasks and posting a follow-up,
 * showing a pending splash interstitial, sending a crash report and then sleeping for a backoff
 * delay, or loading a URL or script into a web view. run() copies the fields into locals and
 * switches on kind, casting each object to what that branch expects. The general constructor takes
 * kind last, and the second constructor fixes kind 9. kind is not final, so reassigning it before
 * a run changes the branch taken.
 */
package android.support.v4.media;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.TaskCompletionSource;

import analytics.AnalyticsClient;
import analytics.AnalyticsSession;
import analytics.OriginProductId;
import analytics.ProtoRequest;
import analytics.ReferrerEvent;

import callbacks.AdCallback;
import billing.ClientInfoHolder;
import billing.EncryptedBlob;
import billing.ServiceRequest;

import ads.AdmobManager;

import app.ads2.AppLovinManager;
import kotlin.jvm.internal.Intrinsics;
import crash.CrashlyticsReport;
import jobs.ScheduledJob;
import reports.RateLimiter;
import ui.ViewController;
import web.WebBridge;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs one of several unrelated actions picked by kind; what target, argument and extra hold
 * depends on that kind.
 */
public final class DispatchJob implements Runnable {
    /**
     * Values 0 to 10 have their own case; any other value runs the script in extra through the web
     * bridge.
     */
    public int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public DispatchJob(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Each field is read once into a local, so a branch keeps working on the same kind and
        // objects even if kind is reassigned while it runs.
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                if (MediaBrowserCompat.DEBUG) {
                    Log.d("MediaBrowserCompat",
                            "MediaServiceConnection.onServiceConnected name=" + (ComponentName) argument + " binder="
                            + (IBinder) extra);
                    Intrinsics.checkNotNull(target);
                    throw null;
                }
                Intrinsics.checkNotNull(target);
                throw null;
            case 1:
                {
                    AnalyticsSession session = (AnalyticsSession) target;
                    OriginProductId origin = (OriginProductId) argument;
                    String source = (String) extra;
                    // Nothing happens unless the session is enabled and an origin with a non-empty
                    // product id is given. On that path source must not be null, since equals is
                    // called on it.
                    if (session.isEnabled() && origin != null) {
                        String productId = origin.productId;
                        if (productId != null && productId.length() != 0) {
                            DecimalFormat format = ProtoRequest.format;
                            boolean isGoogle = source.equals("google");
                            Boolean installFlag = origin.installFlag;
                            String referrer = origin.referrer;
                            long clickTime = origin.clickTime;
                            long installTime = origin.installTime;
                            long firstOpen = origin.firstOpen;
                            long lastOpen = origin.lastOpen;
                            if (isGoogle) {
                                throw null;
                            }
                            if (source.equals("huawei_ads")) {
                                throw null;
                            }
                            if (source.equals("huawei_app_gallery")) {
                                throw null;
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            new ReferrerEvent(null, null, null, null, currentTimeMillis).send("install_referrer");
                            throw null;
                        }
                    }
                    return;
                }
            case 2:
                {
                    ((AnalyticsSession) target).getClass();
                    return;
                }
            case 3:
                {
                    ((AnalyticsClient) target).getClass();
                    throw null;
                }
            case 4:
                {
                    // Only tasks[0] runs, on this thread, and an empty array throws. Afterwards a
                    // kind 12 DispatchAction is posted to the handler in extra, which reads this
                    // runnable's target.
                    ScheduledJob job = (ScheduledJob) target;
                    Object[] tasks = (Object[]) argument;
                    // Calling getClass on the job fails fast when target is null, before any task
                    // runs.
                    job.getClass();
                    ((Runnable) tasks[0]).run();
                    ((Handler) extra).post(new DispatchAction(12, this, null));
                    return;
                }
            case 5:
                {
                    AdmobManager manager = (AdmobManager) target;
                    // The interstitial is shown only when one is loaded and the splash is still
                    // marked pending. Otherwise the callback in extra is never called, unlike kind
                    // 6, which falls back to onNextAction().
                    if (manager.splashInterstitial != null && manager.splashPending) {
                        Log.i("AcmeAdmob", "show ad splash when show fail in background");
                        AdmobManager.getInstance().showInterstitial((AppCompatActivity) argument, (AdCallback) extra);
                    }
                    return;
                }
            case 6:
                // When the splash is not ready, the callback in extra is notified through
                // onNextAction() instead, so it hears back either way.
                if (AppLovinManager.getInstance().interstitialAd.isReady()) {
                    Log.i("AppLovin", "show ad splash when show fail in background");
                    AppLovinManager.getInstance().showSplashAd((Activity) argument, (splashflow.SplashFlowCallback) extra);
                } else {
                    ((splashflow.SplashFlowCallback) extra).onNextAction();
                }
                return;
            case 7:
                {
                    ServiceRequest request = (ServiceRequest) argument;
                    Intrinsics.checkNotNull(extra);
                    request.getClass();
                    ClientInfoHolder.logError(24, 4, EncryptedBlob.DEFAULT);
                    throw null;
                }
            case 8:
                // The controller is touched only when extra holds a non-null view; argument is not
                // used.
                if ((View) extra != null) {
                    ((ViewController) target).getClass();
                }
                return;
            case 9:
                {
                    RateLimiter limiter = (RateLimiter) target;
                    CrashlyticsReport report = (CrashlyticsReport) argument;
                    // sendReport is called first and the attempt counter is reset to 0 right
                    // after, so the sleep below delays this thread after sending, not before.
                    limiter.sendReport(report, (TaskCompletionSource) extra);
                    ((AtomicInteger) limiter.attemptState.attempts).set(0);
                    // Back off exponentially, capped at one hour.
                    double baseDelay = 60000.0 / limiter.ratePerMinute;
                    double step = limiter.currentStep();
                    double delay = Math.min(3.6E06, Math.pow(limiter.base, step) * baseDelay);
                    String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0))
                            + " s for report: " + report.reportId;
                    // The message is always built, but it is written only when debug-level logging
                    // (level 3) is enabled for that tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    try {
                        // The cast to long drops fractions of a millisecond. An interrupt ends the
                        // sleep early, and the run then returns normally.
                        Thread.sleep((long) delay);
                    } catch (InterruptedException ignored) {}
                    return;
                }
            case 10:
                ((WebView) argument).loadUrl((String) extra);
                return;
            default:
                {
                    WebBridge bridge = (WebBridge) target;
                    WebView view = (WebView) argument;
                    String script = (String) extra;
                    bridge.getClass();
                    // Any kind outside 0 to 10 lands here. The bridge in target is only
                    // null-checked, and the static helper evaluates the script on the web view.
                    WebBridge.evaluate(view, script);
                    return;
                }
        }
    }

    /**
     * Fixes kind 9, so limiter, report and source fill target, argument and extra for the
     * report-sending branch.
     */
    public DispatchJob(RateLimiter limiter, CrashlyticsReport report, TaskCompletionSource source) {
        this(limiter, report, source, 9);
    }
}
