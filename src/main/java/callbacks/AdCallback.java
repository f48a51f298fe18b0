package callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The ad wrapper's callback base. The listener callbacks extend it, so every wrapper class can
 * report to any of them. All events default to no-op.
 */
public class AdCallback {
    public void onNextAction() {}
    public void onAdClosed() {}
    public void onAdSplashReady() {}
    public void onAdFailedToShow(AdError adError) {}
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
    public void onInterstitialLoad(InterstitialAd interstitialAd) {}
    public void onNativeAdLoaded(NativeAd nativeAd) {}
    public void onAdFinished() {}
    public void onAdDismissed() {}
    public void onAdClicked() {}
    public void onAdImpression() {}
    public void onDismiss() {}
    public void onClick() {}
}
