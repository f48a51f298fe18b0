// Stand-in for AdMob MediationInterstitialListener: the adapter reports its interstitial's events here.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);
    void onAdClosed(MediationInterstitialAdapter adapter);
}
