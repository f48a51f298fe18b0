/*
 * Handles click and load-failure events of an AdMob native ad. A click may set AppOpenManager's
 * skipNextResume, is passed to the optional callback, and is always logged for revenue. A failure
 * is logged and forwarded to the callback.
 */
package ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.analytics.AdRevenueLogger;
import callbacks.AdCallback;
import app.ads.NativeAdCallback;

public final class NativeAdListener extends AdListener {
    private final AdmobManager owner;
    /**
     * Null is allowed; both handlers check it before use, and the click log line is written only
     * when a callback exists.
     */
    private final AdCallback callback;
    private final Context context;
    private final String adUnitId;

    public NativeAdListener(AdmobManager owner,
                            NativeAdCallback callback,
                            Context context,
                            String adUnitId) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // AppOpenManager's skipNextResume is set only when the owner asks for it.
        if (owner.disableAppOpenAfterClick) {
            AppOpenManager.getInstance().skipNextResume = true;
        }
        if (callback != null) {
            callback.onAdClicked();
            Log.d("AperoAdmob", "onAdClicked");
        }

        // Click logging uses this listener's context and unit id and does not depend on the
        // callback.
        AdRevenueLogger.logAdClick(context, adUnitId);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.e("AperoAdmob", "NativeAd onAdFailedToLoad: " + loadAdError.getMessage());
        if (callback != null) {
            callback.onAdFailedToLoad(loadAdError);
        }
    }
}
