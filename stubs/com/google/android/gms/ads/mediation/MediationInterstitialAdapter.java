// Stand-in for AdMob MediationInterstitialAdapter: an interstitial mediation adapter.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
