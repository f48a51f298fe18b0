/*
 * Receives the result of an AdMob interstitial load. A loaded ad is passed to the optional
 * callback and then given a paid-event listener. A failure is logged and forwarded to the same
 * callback.
 */
package ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.privacysandbox.ads.adservices.java.internal.DispatchListener;

import callbacks.AdCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    private final AdCallback callback;
    private final Context context;

    public InterstitialLoadCallback(AdCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        if (callback != null) {
            // The callback sees the ad before the paid-event listener is attached to it.
            callback.onInterstitialLoad(interstitialAd);
        }

        // Reports paid events of the loaded interstitial.
        interstitialAd.setOnPaidEventListener(new DispatchListener(1, context, interstitialAd));
        Log.i("AperoAdmob", "InterstitialAds onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.i("AperoAdmob", loadAdError.getMessage());
        // With a null callback, the failure is recorded only in the log.
        if (callback != null) {
            callback.onAdFailedToLoad(loadAdError);
        }
    }
}
