// Stand-in for AppLovin MaxInterstitialAd: a plain test ad with no network (failLoads fails it); show: displayed, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    // A test sets this to make every MAX interstitial load fail with "no fill".
    public static boolean failLoads;

    private final String adUnitId;
    private MaxAdListener listener;
    public MaxAdRevenueListener revenueListener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }
    public boolean isReady() { return ready; }
    public void setListener(MaxAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public void loadAd() {
        boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            TestMaxAd ad = new TestMaxAd(adUnitId);
            ready = !fail;
            if (listener == null) return;
            if (fail) listener.onAdLoadFailed(adUnitId, ad);
            else listener.onAdLoaded(ad);
        });
    }

    public void showAd() {
        if (!ready || listener == null) return;
        ready = false;
        TestMaxAd ad = new TestMaxAd(adUnitId);
        listener.onAdDisplayed(ad);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdHidden(ad));
    }
}
