/*
 * Moves the splash flow along after a MAX interstitial closes or fails to show. It shares state
 * with SplashAdController, clearing its loading flag and interstitial reference and dismissing its
 * dialog. A hide always clears loading, but it calls onNextAction and drops the ad only while the
 * activity is resumed. A display failure clears both and reports the error whatever the lifecycle
 * state.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import splashflow.SplashFlowCallback;

import ads.analytics.AdRevenueLogger;

public final class InterstitialListener implements MaxAdListener {


    public final Activity activity;
    public final SplashFlowCallback callback;
	 public final SplashAdController owner;


    public InterstitialListener(
		 SplashAdController owner,
		 Activity activity, SplashFlowCallback callback) {
		 this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("AppLovin", "onAdDisplayed: ");

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d("AppLovin", "onAdHidden: " + ((AppCompatActivity) activity).mLifecycleRegistry.getCurrentState());
		  // Loading is cleared before the lifecycle check, so it resets even when the activity is
		  // paused and the flow does not advance.
		  owner.loading = false;
        if (callback != null) {
            if (((AppCompatActivity) activity).mLifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                callback.onNextAction();
                // The reference is cleared only after onNextAction returns, so the callback can
                // still read it.
                owner.interstitialAd = null;
					 if(owner.dialog != null){
						 owner.dialog.dismiss();
					 }
            }
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
		 // The unit ID comes from owner.interstitialAd and not from the ad parameter, so that
		 // reference must still be set when a click arrives.
		 AdRevenueLogger.logAdClick(owner.context, owner.interstitialAd.getAdUnitId());

        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
		 Log.d("AppLovin", "onAdDisplayFailed: " + error.getMessage());
		 // Both the reference and the loading flag are cleared before the callback runs, so the
		 // callback sees a controller with no ad.
		 owner.interstitialAd = null;
		 owner.loading = false;
        if (callback != null) {
            callback.onAdDisplayFailed(error);
            if(owner.dialog!=null){
					owner.dialog.dismiss();
				}
        }
    }


}
