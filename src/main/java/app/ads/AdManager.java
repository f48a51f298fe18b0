/*
 * Loads and shows interstitial ads and places a native ad, using process-wide static state.
 * requestInterstitial logs an analytics event and uses MainApp.isInitialized as an in-flight
 * guard. It then starts an AdMob interstitial load, and InterstitialLoadCallback later stores the
 * loaded holder in MainApp.configHolder and clears the guard. showInterstitial reads that holder
 * and picks the AdMob or AppLovin path from the mediator's mediationProvider. Each path applies a
 * daily counter reset, an ad-free check, a per-unit cap and a show frequency, and every branch on
 * those two paths that does not show an ad calls its next-action callback. When no ready holder
 * exists, showInterstitial requests one instead.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.main.MainApp;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.analytics.MaxAdHolder;
import ads.AdmobManager;
import ads.BackgroundTask;
import ads.InterstitialFullScreenCallback;
import ads.SplashLoadCallback;

import adfree.AdFreeState;

import app.ads2.AdRevenueListener;
import app.ads2.AppLovinManager;
import app.ads2.CallbackAdListener;

import dialogs.LoadingDialog;

import mediation.AdMediator;
import mediation.InterstitialShowCallback;

public final class AdManager {

    public final Context context;

    /**
     * Five process-wide native ad slots that NativeAdCallback fills by its index; of these, only
     * nativeAdSecondary is read here, by showNativeAd.
     */
    public static NativeAd nativeAdPrimary = null;
    public static NativeAd nativeAdSecondary = null;
    public static NativeAd nativeAdTertiary = null;
    public static NativeAd nativeAdQuaternary = null;
    public static NativeAd nativeAdQuinary = null;

    public AdManager(@NonNull final Context context) {
        this.context = context;
    }

    /**
     * Either returns after a skip event or sets the guard and starts a load. The same Bundle
     * instance goes into the load callback, so the request and result events share it.
     */
    public static void requestInterstitial(@NonNull final Context currentActivity) {
        final Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(currentActivity).logEvent("ralriren_AD_INTERSTITIAL_REQUEST", bundle);
        // Skips while another interstitial request is in progress
        if (MainApp.isInitialized) {
            FirebaseAnalytics.getInstance(currentActivity).logEvent("ralriren_AD_INTERSTITIAL_REQUEST_SKIP", bundle);
            return;
        }
        // Set before the load starts, so a second call made before the callback runs is skipped.
        // The flag stays set until the callback's load-success, load-failure or show-failure
        // handler clears it.
        MainApp.isInitialized = true;

        FirebaseAnalytics.getInstance(currentActivity).logEvent("ralriren_AD_INTERSTITIAL_REQUEST_NEXT", bundle);
        final MaxAdHolder callback = new MaxAdHolder(1);
        AdmobManager.getInstance().loadInterstitial(currentActivity, currentActivity.getString(R.string.admob_int_main),
                new InterstitialLoadCallback(currentActivity, bundle, callback));
    }

    /**
     * The activity's layout must contain both views, because findViewById returns null otherwise
     * and the calls below would throw. The placeholder is always emptied and hidden first, and the
     * shimmer is started as a loading state.
     */
    public static void showNativeAd(final Activity activity) {
        final FrameLayout frnativead = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        final ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) activity.findViewById(R.id.shimmer_container_native);

        frnativead.removeAllViews();
        frnativead.setVisibility(View.GONE);

        shimmerContainerNative.setVisibility(View.VISIBLE);
        shimmerContainerNative.startShimmer();

        // With no secondary ad loaded, the shimmer keeps running and the placeholder stays empty
        // and hidden; nothing here retries later.
        if (nativeAdSecondary != null) {
            shimmerContainerNative.stopShimmer();
            shimmerContainerNative.setVisibility(View.GONE);
            frnativead.setVisibility(View.VISIBLE);

            final NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.custom_native_admob_free_size, null);
            nativeAdSecondary.setOnPaidEventListener(new AdRevenueListener(activity, 4));

            // The view is filled before it is attached, and the placeholder is cleared again so
            // only this one ad view remains in it.
            AdmobManager.getInstance().populateNativeAdView(nativeAdSecondary, adView);
            frnativead.removeAllViews();
            frnativead.addView(adView);
        }
    }

    /**
     * Shows the interstitial that InterstitialLoadCallback published in MainApp.configHolder.
     * After the show it relies on InterstitialListener's close and failure handlers to request the
     * next ad.
     */
    public final void showInterstitial(@NonNull final Context currentActivity) {
        final Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(currentActivity).logEvent("showInterstitialAds", bundle);

        // A null or not-ready holder falls through to the requestInterstitial call at the end
        // instead of showing anything.
        final MaxAdHolder callback = MainApp.configHolder;
        if (callback != null && callback.isReady()) {
            FirebaseAnalytics.getInstance(currentActivity).logEvent("showInterstitialAds_isReady", bundle);
            final AdMediator mediator = AdMediator.getInstance();
            final MaxAdHolder interstitialAd = MainApp.configHolder;
            final InterstitialListener listener = new InterstitialListener(this, currentActivity, bundle);
            if (!interstitialAd.isReady()) {
                Log.e("AperoAd", "forceShowInterstitial: ApInterstitialAd is not ready");
                requestInterstitial(currentActivity);
                return;
            }
            // A value of 0 takes the AdMob path and 1 the AppLovin path; any other value does
            // nothing and reaches the return below.
            final int adPlatform = mediator.config.mediationProvider;
            final Lifecycle.State resumed = Lifecycle.State.RESUMED;
            if (adPlatform == 0) {
                final InterstitialShowCallback nextCallback = new InterstitialShowCallback(listener, currentActivity, interstitialAd);
                final AdmobManager admob = AdmobManager.getInstance();
                final InterstitialAd admobAd = (InterstitialAd) interstitialAd.admobAd;
                // Resets the per-unit show counters once a day
                if (!currentActivity.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).getBoolean("IS_FIRST_OPEN", false)) {
                    // IS_FIRST_OPEN lives in setting.pref and is shared by both provider paths, so
                    // whichever path runs first sets it and stamps only its own prefs file.
                    currentActivity.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit()
                            .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                    currentActivity.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_OPEN", true).apply();
                } else {
                    final long firstTime = currentActivity.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE)
                            .getLong("KEY_FIRST_TIME", System.currentTimeMillis());
                    // Example: a stamp of 1,000 ms and a current time of 86,401,000 ms give
                    // 86,400,000, which meets the one-day limit. Clearing also removes the stamp,
                    // so it is written again right after the clear.
                    if (System.currentTimeMillis() - firstTime >= 86400000L) {
                        currentActivity.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit().clear().apply();
                        currentActivity.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit()
                                .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                    }
                }
                if (AdFreeState.getInstance().enabled) {
                    nextCallback.onNextAction();
                } else if (admobAd == null) {
                    // A null AdMob ad moves on at once, just as ad-free mode does on the branch
                    // above.
                    nextCallback.onNextAction();
                } else {
                    // The full-screen callback is attached before any show, so close and failure
                    // events can reach nextCallback.
                    admobAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(currentActivity, admob, nextCallback, admobAd));
                    final String adUnitId = admobAd.getAdUnitId();
                    // The count stored under the ad unit id defaults to 0, and at 100 or more the
                    // ad is skipped. This method only reads that count.
                    if (currentActivity.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0) < 100) {
                        // Shows only every showFrequency-th request
                        if (++admob.showCount >= admob.showFrequency) {
                            // Continues only while the compared lifecycle state is at least
                            // RESUMED. Otherwise nothing is shown and the flow goes on to the
                            // next action.
                            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(resumed) >= 0) {
                                try {
                                    final Dialog dialog = admob.loadingDialog;
                                    if (dialog != null && dialog.isShowing()) {
                                        admob.loadingDialog.dismiss();
                                    }
                                    (admob.loadingDialog = new LoadingDialog(currentActivity, 0)).setCancelable(false);
                                    try {
                                        // onShown logs the show event before the dialog appears.
                                        // If either call throws, the flow moves to the next action
                                        // and the return skips the delayed show and the counter
                                        // reset, so showCount keeps its incremented value.
                                        listener.onShown();
                                        admob.loadingDialog.show();
                                    } catch (final Exception e) {
                                        nextCallback.onNextAction();
                                        return;
                                    }
                                } catch (final Exception e) {
                                    admob.loadingDialog = null;
                                    e.printStackTrace();
                                }
                                // The task runs after 800 ms through a Handler bound to the
                                // calling thread's Looper, so this method must be called on a
                                // thread that has one.
                                new Handler().postDelayed(new BackgroundTask(admob, currentActivity, nextCallback, admobAd, 0), 800L);
                            } else {
                                nextCallback.onNextAction();
                            }
                            // Example: with showFrequency 3, the first two calls take the else
                            // branch and the third reaches the lifecycle check. The counter resets
                            // here whether or not the app was resumed.
                            admob.showCount = 0;
                        } else {
                            // A dialog left over from an earlier show is dismissed here without
                            // checking isShowing.
                            final Dialog dialog = admob.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            nextCallback.onNextAction();
                        }
                    } else {
                        nextCallback.onNextAction();
                    }
                }
            } else if (adPlatform == 1) {
                // This path mirrors the AdMob one but keeps its own prefs file, and it also
                // requires the MAX ad to report isReady.
                final AppLovinManager appLovinManager = AppLovinManager.getInstance();
                final MaxInterstitialAd maxAd = (MaxInterstitialAd) interstitialAd.maxAd;
                final SplashLoadCallback nextCallback = new SplashLoadCallback(mediator, listener, interstitialAd);
                // Resets the per-unit show counters once a day
                if (!currentActivity.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).getBoolean("IS_FIRST_OPEN", false)) {
                    currentActivity.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).edit()
                            .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                    currentActivity.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_OPEN", true)
                            .apply();
                } else {
                    final long firstTime = currentActivity.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE)
                            .getLong("KEY_FIRST_TIME", System.currentTimeMillis());
                    if (System.currentTimeMillis() - firstTime >= 86400000L) {
                        currentActivity.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).edit().clear().apply();
                        currentActivity.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).edit()
                                .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                    }
                }
                if (AdFreeState.getInstance().enabled) {
                    nextCallback.onNextAction();
                } else if (maxAd != null && maxAd.isReady()) {
                    // The revenue and event listeners are set before the delayed show is posted,
                    // so the callback can route the close or failure to nextCallback.
                    maxAd.setRevenueListener(new androidx.work.impl.InterstitialRevenueListener(currentActivity));
                    maxAd.setListener(new CallbackAdListener(appLovinManager, nextCallback, currentActivity, maxAd));
                    final String adUnitId = maxAd.getAdUnitId();
                    if (currentActivity.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0) < 100) {
                        // Shows only every showFrequency-th request
                        if (++appLovinManager.showCount >= appLovinManager.showFrequency) {
                            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(resumed) >= 0) {
                                try {
                                    final Dialog dialog = appLovinManager.loadingDialog;
                                    if (dialog != null && dialog.isShowing()) {
                                        appLovinManager.loadingDialog.dismiss();
                                    }
                                    appLovinManager.loadingDialog = new LoadingDialog(currentActivity, 0);
                                    try {
                                        listener.onShown();
                                        // Here the dialog is made non-cancelable only after onShown has
                                        // logged the show event.
                                        appLovinManager.loadingDialog.setCancelable(false);
                                        appLovinManager.loadingDialog.show();
                                    } catch (final Exception e) {
                                        nextCallback.onNextAction();
                                        return;
                                    }
                                } catch (final Exception e) {
                                    appLovinManager.loadingDialog = null;
                                    e.printStackTrace();
                                }
                                // As on the AdMob path, the show is deferred 800 ms on the calling
                                // thread's Looper.
                                new Handler().postDelayed(new androidx.constraintlayout.helper.widget.PostedAction(maxAd, 5), 800L);
                            } else {
                                nextCallback.onNextAction();
                            }
                            appLovinManager.showCount = 0;
                        } else {
                            final Dialog dialog = appLovinManager.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            nextCallback.onNextAction();
                        }
                    } else {
                        nextCallback.onNextAction();
                    }
                } else {
                    nextCallback.onNextAction();
                }
            }
            // A ready holder never triggers a new request here; the next load comes from
            // InterstitialListener after the ad closes or fails to show.
            return;
        }

        requestInterstitial(currentActivity);
    }

}
