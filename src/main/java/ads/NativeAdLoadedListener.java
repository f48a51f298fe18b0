/*
 * Hands each loaded native ad to the callback, then attaches a paid-event listener with adType 0
 * that logs the ad's revenue under the given unit id.
 */
package ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import callbacks.AdCallback;
import app.ads.NativeAdCallback;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final AdCallback callback;
    private final Context context;
    private final String adUnitId;

    public NativeAdLoadedListener(NativeAdCallback callback,
                                  Context context,
                                  String adUnitId) {
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // The callback is used without a null check, so it must not be null here.
        callback.onNativeAdLoaded(nativeAd);
        nativeAd.setOnPaidEventListener(new NativePaidEventListener(
                context,
                adUnitId,
                nativeAd,
                0
        ));
    }
}
