package com.facebook.appevents;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app-facing ad callback: one step without arguments for each event (closed, failed to load,
 * failed to show, loaded, splash ready, shown, next action). The wrapper's AdCallback events map
 * onto them.
 */
public class SimpleAdCallback extends listeners.InterstitialCallback {
    public void onClosed() {}
    public void onLoadFailed() {}
    public void onShowFailed() {}
    public void onLoaded() {}
    public void onSplashReady() {}
    public void onShown() {}
    public void onNext() {}

    @Override public void onAdClosed() { onClosed(); }
    @Override public void onAdFailedToLoad(LoadAdError loadAdError) { onLoadFailed(); }
    @Override public void onAdFailedToShow(AdError adError) { onShowFailed(); }
    @Override public void onInterstitialLoad(InterstitialAd interstitialAd) { onLoaded(); }
    @Override public void onAdSplashReady() { onSplashReady(); }
    @Override public void onNextAction() { onNext(); }
}
