package com.facebook.appevents;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app-facing AdMob callback: c closed, d failed to load, e failed to show, f loaded,
 * g splash ready, h shown, i next action. The wrapper's AdCallback events map onto them.
 */
public class g_2 extends interstitial.InterstitialCallback {
    public void c() {}
    public void d() {}
    public void e() {}
    public void f() {}
    public void g() {}
    public void h() {}
    public void i() {}

    @Override public void onAdClosed() { c(); }
    @Override public void onAdFailedToLoad(LoadAdError loadAdError) { d(); }
    @Override public void onAdFailedToShow(AdError adError) { e(); }
    @Override public void onInterstitialLoad(InterstitialAd interstitialAd) { f(); }
    @Override public void onAdSplashReady() { g(); }
    @Override public void onNextAction() { i(); }
}
