/*
 * Relays the close and click events of a MAX interstitial to an AdCallback and dismisses the
 * owner's dialog. A hide reaches the callback only while the host activity is resumed; otherwise
 * the callback is skipped. A display failure reaches the callback and closes the dialog with no
 * lifecycle check. The context must be an AppCompatActivity, because both the check and the log
 * cast it to one.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.analytics.AdRevenueLogger;

import ads.SplashLoadCallback;

import callbacks.AdCallback;

public final class CallbackAdListener implements MaxAdListener {

	public final AdCallback callback;
	public final MaxInterstitialAd interstitial;
	public final Context context;
	public final boolean reloadOnHide;
	public final SplashAdController owner;


	/**
	 * The callback parameter is a SplashLoadCallback but is stored as an AdCallback, so the first
	 * type has to be assignable to the second.
	 */
	public CallbackAdListener(
		SplashAdController owner,
		SplashLoadCallback callback,
		Context ctx,
		MaxInterstitialAd interstitial) {

		this.owner = owner;
		this.callback = callback;
		this.context = ctx;
		this.reloadOnHide = false;
		this.interstitial = interstitial;
	}

	@Override
	public void onAdLoaded(MaxAd ad) {

	}

	@Override
	public void onAdDisplayed(MaxAd ad) {

	}

	@Override
	public void onAdHidden(MaxAd ad) {
		if (callback != null) {
			// RESUMED is the highest lifecycle state, so compareTo >= 0 holds only while the
			// activity is resumed.
			if (((AppCompatActivity) context).mLifecycleRegistry.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
				callback.onDismiss();
				if (reloadOnHide && interstitial != null && !interstitial.isReady()) {
					interstitial.loadAd();
				}

				if (owner.dialog != null) {
					owner.dialog.dismiss();
				}
			}

		}
		// This logs on every hide, including when the callback is null or the activity is not
		// resumed.
		Log.d("AppLovin", "onAdHidden: " + ((AppCompatActivity) context).mLifecycleRegistry.getCurrentState());

	}

	@Override
	public void onAdClicked(MaxAd ad) {
		AdRevenueLogger.logAdClick(context, ad.getAdUnitId());
		if (callback != null) {
			callback.onClick();
		}
	}

	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {
	}

	@Override
	public void onAdDisplayFailed(MaxAd ad, MaxError error) {
		// The callback is still told to dismiss here, so the caller goes on even though the ad
		// never showed.
		Log.e("AppLovin", "onAdDisplayFailed: " + error.getMessage());

		if (callback != null) {
			callback.onDismiss();
			if (owner.dialog != null) {
				owner.dialog.dismiss();
			}
		}
	}
}
