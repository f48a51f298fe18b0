/*
 * Stores each loaded native ad in one of AdManager's five static slots, chosen by the index given
 * to the constructor. Indexes 0 to 3 pick primary to quaternary, and any other value, such as 7 or
 * -1, goes to quinary. A later load with the same index replaces the earlier ad.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import callbacks.AdCallback;

public final class NativeAdCallback extends AdCallback {

    public final int index;

    public NativeAdCallback(final int index) {
        this.index = index;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        switch (this.index) {
            case 0: {
                AdManager.nativeAdPrimary = nativeAd;
                break;
            }
            case 1: {
                AdManager.nativeAdSecondary = nativeAd;
                break;
            }
            case 2: {
                AdManager.nativeAdTertiary = nativeAd;
                break;
            }
            case 3: {
                AdManager.nativeAdQuaternary = nativeAd;
                break;
            }
            default: {
                AdManager.nativeAdQuinary = nativeAd;
            }
        }
    }

}
