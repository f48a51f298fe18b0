/*
 * Forwards each paid-impression event of an app-open ad to AdRevenueLogger, along with the
 * application context reached through the holder's manager, the ad unit id, the mediation adapter
 * class from the ad's response info, and the constant 5.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.analytics.AdRevenueLogger;

public final class AppOpenPaidEventListener implements OnPaidEventListener {
    public final AppOpenAd ad;
    public final AppOpenAdHolder host;

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 0:
                // The ad's response info is dereferenced without a check, so it must be present
                // whenever a paid event arrives.
                AdRevenueLogger.logAdmobImpression(this.host.manager.context.getApplicationContext(), adValue, this.ad.getAdUnitId(), this.ad.getResponseInfo().getMediationAdapterClassName(), 5);
                return;
            default:
                AdRevenueLogger.logAdmobImpression(this.host.manager.context.getApplicationContext(), adValue, this.ad.getAdUnitId(), this.ad.getResponseInfo().getMediationAdapterClassName(), 5);
                return;
        }
    }

    public AppOpenPaidEventListener(AppOpenAdHolder appOpenAdHolder, AppOpenAd appOpenAd, int kind) {
        this.kind = kind;
        this.host = appOpenAdHolder;
        this.ad = appOpenAd;
    }

    public final int kind;
}
