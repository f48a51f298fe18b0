/*
 * Forwards paid-ad revenue from both AppLovin MAX and AdMob to AdRevenueLogger. A MAX event is
 * logged straight from the MaxAd it carries. An AdMob event carries only its AdValue, so the kind
 * fixed at construction picks which static native ad in AdManager supplies the mediation adapter
 * name and which string resource names the unit.
 */
package app.ads2;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.ralriren.findmyphone.R;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import ads.analytics.AdRevenueLogger;

import app.ads.AdManager;

import java.util.Objects;

public final class AdRevenueListener implements MaxAdRevenueListener, OnPaidEventListener {

    public final Activity activity;
	 public final int kind;

    public AdRevenueListener(Activity activity, int kind) {
		this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdRevenueLogger.logAppLovinImpression(activity, ad, 1);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
		 // Kinds 1 and 3 log under the onboarding unit, 2 and 4 under the language unit, and each
		 // reads a different AdManager slot.
		 switch (kind) {
			 case 1:
				 // requireNonNull throws NullPointerException if that ad has no response info, so
				 // the event is not logged.
				 ResponseInfo responseQuaternary = AdManager.nativeAdQuaternary.getResponseInfo();
				 AdRevenueLogger.logAdmobImpression(activity, adValue, activity.getString(R.string.admob_native_onboarding),
						 Objects.requireNonNull(responseQuaternary).getMediationAdapterClassName(), 3);
			 break;
			 case  2:
				 ResponseInfo responsePrimary = AdManager.nativeAdPrimary.getResponseInfo();
				 AdRevenueLogger.logAdmobImpression(activity, adValue, activity.getString(R.string.admob_native_language),
						 Objects.requireNonNull(responsePrimary).getMediationAdapterClassName(), 3);
			 break;
			 case 3:
				 ResponseInfo responseTertiary = AdManager.nativeAdTertiary.getResponseInfo();
				 AdRevenueLogger.logAdmobImpression(activity, adValue, activity.getString(R.string.admob_native_onboarding),
						 Objects.requireNonNull(responseTertiary).getMediationAdapterClassName(), 3);
			 break;
			 case 4:
				 ResponseInfo responseSecondary = AdManager.nativeAdSecondary.getResponseInfo();
				 AdRevenueLogger.logAdmobImpression(activity, adValue, activity.getString(R.string.admob_native_language),
						 Objects.requireNonNull(responseSecondary).getMediationAdapterClassName(), 3);
			 break;
			 // Any other kind, such as 0 or 5, reads the quinary ad and logs it under the second
			 // onboarding unit.
			 default:
				 ResponseInfo responseQuinary = AdManager.nativeAdQuinary.getResponseInfo();
				 AdRevenueLogger.logAdmobImpression(activity, adValue, activity.getString(R.string.admob_native_onboarding2),
						 Objects.requireNonNull(responseQuinary).getMediationAdapterClassName(), 3);

		 }


    }
}
