// Stand-in for AdMob AdListener: load and click events of banners and native ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
    public void onAdLoaded() {}
}
