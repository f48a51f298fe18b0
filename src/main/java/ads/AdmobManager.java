package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralriren.findmyphone.R;

import app.ads.NativeAdCallback;

/**
 * The AdMob wrapper (one per process): loads interstitials and native ads through the listeners in
 * this package and keeps the state they share.
 */
public class AdmobManager extends InterstitialAdManager {
    private static AdmobManager instance;

    public static synchronized AdmobManager getInstance() {
        if (instance == null) {
            instance = new AdmobManager();
        }
        return instance;
    }

    public Context context;
    // Interstitial frequency: every showFrequency-th showInterstitial call shows an ad.
    public int showCount;
    public int showFrequency = 1;
    // Set to keep the app-open ad from showing on return from a clicked ad.
    public boolean disableAppOpenAfterClick;
    // Set when the caller's next action must not run again when a shown interstitial finishes.
    public boolean suppressFinishCallback;

    // Splash interstitial: the loaded ad, whether the minimum delay passed or the timeout fired, whether
    // the splash flow is still waiting, and the timeout task on handler.
    public InterstitialAd splashInterstitial;
    public boolean delayPassed;
    public boolean timedOut;
    public boolean splashPending;
    // Cleared when a splash show attempt is over (room.DispatchCall kind 1).
    public boolean isShowingAd;
    // Set to close the splash ad without running the caller's next action.
    public boolean skipNextAction;
    public Handler handler;
    public Runnable timeoutTask;

    /**
     * Loads the splash interstitial. It shows once it is loaded and minDelay has passed; if none is
     * loaded within timeout, or the load fails, the callback's next action runs instead.
     */
    public void loadSplashInterstitial(Context context, String adUnitId, long timeout, long minDelay,
                                       listeners.InterstitialCallback callback) {
        this.context = context;
        splashInterstitial = null;
        delayPassed = false;
        timedOut = false;
        splashPending = true;
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedShowTask(this, context, callback, 0), minDelay);
        timeoutTask = new DelayedShowTask(this, context, callback, 1);
        handler.postDelayed(timeoutTask, timeout);
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(),
                new InterstitialLoadCallback(new SplashLoadCallback(this, context, callback), context));
    }

    /** Shows the stored splash interstitial; SplashFullScreenListener reports its end to callback. */
    public void showInterstitial(AppCompatActivity activity, callbacks.AdCallback callback) {
        // Once the ad is up the timeout must not move the flow on a second time.
        if (handler != null && timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
        InterstitialAd ad = splashInterstitial;
        if (ad == null || activity.isFinishing()) {
            splashPending = false;
            if (callback != null) callback.onNextAction();
            return;
        }
        ad.setFullScreenContentCallback(new SplashFullScreenListener(this, callback));
        ad.show(activity);
    }

    public void loadInterstitial(Context context, String adUnitId, callbacks.AdCallback callback) {
        this.context = context;
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(callback, context));
    }

    /** Loads a native ad into the slot the callback names (AdManager's static native ads). */
    public void loadNativeAd(Context context, String adUnitId, NativeAdCallback callback) {
        this.context = context;
        new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new NativeAdLoadedListener(callback, context, adUnitId))
                .withAdListener(new NativeAdListener(this, callback, context, adUnitId))
                .build().loadAd(new AdRequest.Builder().build());
    }

    /** Loads a native ad straight into container, with the shimmer shown while it loads. */
    public void showNativeAd(Activity activity, ShimmerFrameLayout shimmer, FrameLayout container, String adUnitId, int layoutRes) {
        this.context = activity;
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdInflateListener(this, shimmer, container, activity, layoutRes, adUnitId))
                .withAdListener(new MultiModeAdListener(this, shimmer, container, activity, adUnitId, 0))
                .build().loadAd(new AdRequest.Builder().build());
    }

    /** Binds the ad's assets to the views of a native ad layout and registers the ad with it. */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        setText(adView.getBodyView(), nativeAd.getBody());
        setText(adView.getCallToActionView(), nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }

    private static void setText(View view, String text) {
        if (view == null) return;
        view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
        ((TextView) view).setText(text);
    }
}
