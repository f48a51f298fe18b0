// Stand-in for AdMob NativeAd: a plain test ad's texts, response info and paid-event listener.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Unlike AdMob, returns fixed test texts and always names the AdMob adapter.
 */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final String adUnitId;
    public OnPaidEventListener paidEventListener;

    public NativeAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getHeadline() { return "Test Ad"; }
    public String getBody() { return "Test ad for " + adUnitId; }
    public String getCallToAction() { return "Open"; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter"); }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.paidEventListener = listener; }
}
