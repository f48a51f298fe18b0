/*
 * A Runnable that SplashAdController schedules to decide whether the splash interstitial should
 * show. Mode 0 handles the delay check and any other mode handles the timeout. It reads the
 * owner's interstitial and sets the owner's delayElapsed, timedOut and loading flags.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;

import splashflow.SplashFlowCallback;

public final class SplashInterstitialTask implements Runnable {

	public final SplashAdController owner;
	public final Context context;
	public final boolean showAd;
	public final SplashFlowCallback callback;
	public final int mode;


	public SplashInterstitialTask(
		SplashAdController owner,
		Context context,
		SplashFlowCallback callback, int mode) {

		this.owner = owner;
		this.showAd = true;
		this.context = context;
		this.callback = callback;
		this.mode = mode;
	}

	@Override
	public void run() {
		switch (this.mode) {
			case 0:

				MaxInterstitialAd interstitialAd = owner.interstitialAd;
				if (interstitialAd != null && interstitialAd.isReady()) {
					Log.i("AppLovin", "loadSplashInterstitialAds:show ad on delay ");
					if (showAd) {
						// The context has to be an Activity here, or the cast throws.
						owner.showSplashAd((Activity) context, callback);
					} else {
						callback.onAdSplashReady();
					}
				} else {
					Log.i("AppLovin", "loadSplashInterstitialAds: delay validate");
					// With no ready ad yet, this only records that the delay has passed and leaves
					// the next step to the owner.
					owner.delayElapsed = true;
				}
				break;

			default:
				Log.e("AppLovin", "loadSplashInterstitialAds: on timeout");
				// timedOut is set before the readiness check, so it is true whether or not the ad
				// then shows.
				owner.timedOut = true;
				MaxInterstitialAd timeoutAd = owner.interstitialAd;
				if (timeoutAd != null && timeoutAd.isReady()) {
					Log.i("AppLovin", "loadSplashInterstitialAds:show ad on timeout ");
					if (showAd) {
						owner.showSplashAd((Activity) context, callback);
					} else {
						callback.onAdSplashReady();
					}
				} else if (callback != null) {
					callback.onNextAction();
					owner.loading = false;
				}
				break;
		}
	}
}
