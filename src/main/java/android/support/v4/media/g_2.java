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
import compat.Guards;
import crash.CrashlyticsReport;
import jobs.ScheduledJob;
import reports.RateLimiter;
import ui.ViewController;
import web.WebBridge;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs one of several unrelated actions picked by b; what f, c and d hold depends on that kind.
 */
public final class g_2 implements Runnable {
    public int b;
    public final Object f;
    public final Object c;
    public final Object d;

    public g_2(Object f, Object c, Object d, int b) {
        this.b = b;
        this.f = f;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        int b = this.b;
        Object f = this.f;
        Object d = this.d;
        Object c = this.c;
        switch (b) {
            case 0:
                if (l_2.b) {
                    Log.d("MediaBrowserCompat",
                            "MediaServiceConnection.onServiceConnected name=" + (ComponentName) c + " binder="
                            + (IBinder) d);
                    Guards.reject(f);
                    throw null;
                }
                Guards.reject(f);
                throw null;
            case 1:
                {
                    AnalyticsSession session = (AnalyticsSession) f;
                    OriginProductId origin = (OriginProductId) c;
                    String source = (String) d;
                    // Nothing happens when the session is disabled, origin is null, or its product
                    // id is null or empty.
                    if (session.isEnabled() && origin != null) {
                        String productId = origin.productId;
                        if (productId != null && productId.length() != 0) {
                            session.getClass();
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
                            session.getClass();
                            session.getClass();
                            session.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            new ReferrerEvent(null, null, null, null, currentTimeMillis).send("install_referrer");
                            throw null;
                        }
                    }
                    return;
                }
            case 2:
                {
                    ((AnalyticsSession) f).getClass();
                    return;
                }
            case 3:
                {
                    ((AnalyticsClient) f).getClass();
                    throw null;
                }
            case 4:
                {
                    // Only tasks[0] runs, on this thread, and an empty array throws. Afterwards a
                    // kind 12 h_2 is posted to handler d, which reads this runnable's f.
                    ScheduledJob job = (ScheduledJob) f;
                    Object[] tasks = (Object[]) c;
                    job.getClass();
                    ((Runnable) tasks[0]).run();
                    ((Handler) d).post(new h_2(12, this, null));
                    return;
                }
            case 5:
                {
                    AdmobManager manager = (AdmobManager) f;
                    // The splash is shown only when one is pending and not yet shown; otherwise
                    // this does nothing.
                    if (manager.splashInterstitial != null && manager.splashPending) {
                        Log.i("AcmeAdmob", "show ad splash when show fail in background");
                        AdmobManager.getInstance().showInterstitial((AppCompatActivity) c, (AdCallback) d);
                    }
                    return;
                }
            case 6:
                // When the splash is not ready, d is notified through onNextAction() instead, so it hears
                // back either way.
                if (AppLovinManager.getInstance().interstitialAd.isReady()) {
                    Log.i("AppLovin", "show ad splash when show fail in background");
                    AppLovinManager.getInstance().showSplashAd((Activity) c, (splashflow.SplashFlowCallback) d);
                } else {
                    ((splashflow.SplashFlowCallback) d).onNextAction();
                }
                return;
            case 7:
                {
                    ServiceRequest request = (ServiceRequest) c;
                    Guards.reject(d);
                    request.getClass();
                    ClientInfoHolder.logError(24, 4, EncryptedBlob.DEFAULT);
                    throw null;
                }
            case 8:
                if ((View) d != null) {
                    ((ViewController) f).getClass();
                }
                return;
            case 9:
                {
                    RateLimiter limiter = (RateLimiter) f;
                    CrashlyticsReport report = (CrashlyticsReport) c;
                    // The report is sent and the attempt counter reset before the wait, so the
                    // sleep below only holds up this thread.
                    limiter.sendReport(report, (TaskCompletionSource) d);
                    ((AtomicInteger) limiter.attemptState.attempts).set(0);
                    // Back off exponentially, capped at one hour.
                    double baseDelay = 60000.0 / limiter.ratePerMinute;
                    double step = limiter.currentStep();
                    // The delay in ms is base^step times one slot of 60000 / ratePerMinute, capped
                    // at 3.6E06 ms. With ratePerMinute 1, base 2 and step 3 it is 8 × 60000 =
                    // 480000 ms.
                    double delay = Math.min(3.6E06, Math.pow(limiter.base, step) * baseDelay);
                    // Locale.US keeps a dot as the decimal separator whatever the device locale
                    // is.
                    String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0))
                            + " s for report: " + report.reportId;
                    // Level 3 is Log.DEBUG, so the message is built even when it is not logged.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    try {
                        // This blocks the running thread; an interrupt ends the wait early and is
                        // swallowed, leaving the interrupt flag cleared.
                        Thread.sleep((long) delay);
                    } catch (InterruptedException ignored) {}
                    return;
                }
            case 10:
                ((WebView) c).loadUrl((String) d);
                return;
            // Any kind above 10 lands here and runs the script in the web view through the bridge.
            default:
                {
                    WebBridge bridge = (WebBridge) f;
                    WebView view = (WebView) c;
                    String script = (String) d;
                    bridge.getClass();
                    WebBridge.evaluate(view, script);
                    return;
                }
        }
    }

    /**
     * Fixes the kind at 9, the rate-limited report path.
     */
    public g_2(RateLimiter limiter, CrashlyticsReport report, TaskCompletionSource source) {
        this(limiter, report, source, 9);
    }
}
