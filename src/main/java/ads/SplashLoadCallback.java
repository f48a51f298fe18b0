/*
 * Ad-load callback with two roles, chosen by the constructor used. In kind 0 it drives the splash
 * interstitial load for AdmobManager: a successful load stores the ad and shows it at once if the
 * minimum delay has already passed, otherwise leaving it for DelayedShowTask, while a failed load
 * moves the caller on and removes the manager's timeout task from its handler. Both outcomes are
 * ignored once timedOut is set. In kind 1 it notifies the listener when a MAX interstitial closes
 * or fails to show, then loads the next one.
 */
package ads;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.analytics.MaxAdHolder;
import callbacks.AdCallback;
import mediation.AdMediator;
import listeners.InterstitialCallback;
import app.ads.InterstitialListener;

import java.util.Calendar;

/**
 * Kind 0 handles loading of the splash interstitial, kind 1 reloads a MAX interstitial after it is closed or fails to show.
 */
public final class SplashLoadCallback extends AdCallback {
    /**
     * Either 0 or 1; onAdFailedToLoad does nothing for kind 1 and onAdClosed does nothing for kind
     * 0.
     */
    public final int kind;
    public final Object owner;
    /**
     * Both constructors set this to true, so kind 1 always reloads and kind 0 shows the ad instead
     * of calling onAdSplashReady.
     */
    public final boolean showOnLoad;
    public final Object target;
    public final Object callback;

    /**
     * Kind 0: owner is the AdmobManager, target the context (cast to AppCompatActivity when
     * showing), callback the InterstitialCallback.
     */
    public SplashLoadCallback(AdmobManager manager, Context context, InterstitialCallback interstitialCallback) {
        this.kind = 0;
        this.owner = manager;
        this.showOnLoad = true;
        this.target = context;
        this.callback = interstitialCallback;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 1:
                com.facebook.appevents.SimpleAdCallback ad = (com.facebook.appevents.SimpleAdCallback) this.target;
                ad.onClosed();
                ad.onNext();
                if (this.showOnLoad) {
                    ((MaxInterstitialAd) ((MaxAdHolder) this.callback).maxInterstitial).loadAd();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                // The time is read only for the log line, where it appears next to the timedOut
                // flag.
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                AdmobManager manager = (AdmobManager) this.owner;
                Log.e("ExampleAdmob", "loadSplashInterstitalAds  end time loading error:" + timeInMillis + "     time limit:" + manager.timedOut);
                // After a timeout with no ad loaded, DelayedShowTask has already called
                // onNextAction, so this check keeps the caller from being moved on a second time.
                if (!manager.timedOut) {
                    AdCallback interstitialCallback = (AdCallback) this.callback;
                    if (interstitialCallback != null) {
                        // onNextAction is called before onAdFailedToLoad, and the timeout task is
                        // removed so it cannot run after this failure has been handled.
                        interstitialCallback.onNextAction();
                        if (!(manager.handler == null || manager.timeoutTask == null)) {
                            manager.handler.removeCallbacks(manager.timeoutTask);
                        }
                        // loadAdError may be null; it is dereferenced only for logging and is
                        // passed on unchanged.
                        if (loadAdError != null) {
                            Log.e("ExampleAdmob", "loadSplashInterstitalAds: load fail " + loadAdError.getMessage());
                        }
                        interstitialCallback.onAdFailedToLoad(loadAdError);
                    }
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        switch (this.kind) {
            case 0:
                AdCallback interstitialCallback = (AdCallback) this.callback;
                if (interstitialCallback != null) {
                    interstitialCallback.onAdFailedToShow(adError);
                    // Unlike the splash full-screen listener, this path makes no skipNextAction
                    // check.
                    interstitialCallback.onNextAction();
                    return;
                }
                return;
            default:
                ((com.facebook.appevents.SimpleAdCallback) this.target).onShowFailed();
                if (this.showOnLoad) {
                    ((MaxInterstitialAd) ((MaxAdHolder) this.callback).maxInterstitial).loadAd();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onInterstitialLoad(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0:
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                AdmobManager manager = (AdmobManager) this.owner;
                Log.e("ExampleAdmob", "loadSplashInterstitalAds  end time loading success:" + timeInMillis + "     time limit:" + manager.timedOut);
                // A null ad, or a load that finishes after the timeout, leaves splashInterstitial
                // untouched and shows nothing.
                if (!manager.timedOut && interstitialAd != null) {
                    manager.splashInterstitial = interstitialAd;
                    // If the minimum delay has not passed yet, the stored ad waits for
                    // DelayedShowTask mode 0, which finds it non-null and shows it. Example: with
                    // a 3 s delay, an ad loaded at 1 s is shown at 3 s, while one loaded at 4 s is
                    // shown at once.
                    if (manager.delayPassed) {
                        if (this.showOnLoad) {
                            // The context given to the constructor must be an AppCompatActivity
                            // for this cast to succeed.
                            manager.showInterstitial((AppCompatActivity) this.target, (AdCallback) this.callback);
                        } else {
                            ((AdCallback) this.callback).onAdSplashReady();
                        }
                        Log.i("ExampleAdmob", "loadSplashInterstitalAds:show ad on loaded ");
                        return;
                    }
                    return;
                }
                return;
            default:
                Log.d("ExampleAd", "Max inter onAdLoaded:");
        }
    }

    /**
     * Kind 1: owner is the ad mediator, target the listener, callback the MaxAdHolder whose
     * maxInterstitial is cast to MaxInterstitialAd.
     */
    public SplashLoadCallback(AdMediator requestHolder, InterstitialListener listener, MaxAdHolder maxAdHolder) {
        this.kind = 1;
        this.owner = requestHolder;
        this.target = listener;
        this.showOnLoad = true;
        this.callback = maxAdHolder;
    }
}
