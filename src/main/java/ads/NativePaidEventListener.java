/*
 * Logs the revenue of a paid event on a native ad. It writes the value in micros to logcat and
 * reports an AdMob impression, with the ad's mediation adapter class name, through
 * AdRevenueLogger.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.analytics.AdRevenueLogger;

public final class NativePaidEventListener implements OnPaidEventListener {

    private final Context context;
    private final String adUnitId;
    private final NativeAd nativeAd;
    /**
     * Selects only the logcat message: 0 gives the first message and any other value the second;
     * both branches pass 3 to logAdmobImpression.
     */
    private final int adType;

    public NativePaidEventListener(Context context, String adUnitId, NativeAd nativeAd, int adType) {
        this.adType = adType;
        this.context = context;
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        if (adType == 0) {
            Log.d("AperoAdmob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
            AdRevenueLogger.logAdmobImpression(context, adValue, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), 3);
        } else {
            Log.d("AperoAdmob", "OnPaidEvent native:" + adValue.getValueMicros());
            AdRevenueLogger.logAdmobImpression(context, adValue, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName(), 3);

        }

    }
}
