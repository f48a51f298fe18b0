/*
 * Receives the result of the AdMob interstitial load that requestInterstitial starts. Each handler
 * logs a general event, and each failure handler also logs a second event named after the error
 * code. Every handler clears MainApp.isInitialized so a later request can proceed. On success the
 * ad goes into the holder made at request time, and that holder is published as
 * MainApp.configHolder for showInterstitial. All events use the request's shared Bundle.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralriren.findmyphone.main.MainApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.analytics.MaxAdHolder;

import callbacks.AdCallback;

public final class InterstitialLoadCallback extends AdCallback {

    public final Context context;
    public final Bundle bundle;
    public final MaxAdHolder callback;

    public InterstitialLoadCallback(@NonNull final Context context, @NonNull final Bundle bundle,
                                    @NonNull final MaxAdHolder callback) {
        this.context = context;
        this.bundle = bundle;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        final Context context = this.context;
        FirebaseAnalytics.getInstance(context).logEvent("ralriren_AD_INTERSTITIAL_LOADFAILED", this.bundle);
        // The second event carries the absolute error code in its name, so code 3 logs
        // ralriren_AD_INTERSTITIAL_LOADFAILED_3.
        FirebaseAnalytics.getInstance(context).logEvent("ralriren_AD_INTERSTITIAL_LOADFAILED_" + Math.abs(loadAdError.getCode()), this.bundle);
        // The flag is cleared on failure as well, or every later requestInterstitial call would be
        // skipped.
        MainApp.isInitialized = false;
    }

    @Override
    public final void onInterstitialLoad(final InterstitialAd interstitialAd) {
        final Context context = this.context;
        FirebaseAnalytics.getInstance(context).logEvent("ralriren_AD_INTERSTITIAL_LOADED", this.bundle);
        final MaxAdHolder call = this.callback;
        // The holder is filled before it is published, so the shared field is only ever replaced
        // by a holder that already carries the loaded ad.
        call.setInterstitialAd(interstitialAd);
        MainApp.isInitialized = false;
        // This replaces any earlier holder, so only the latest loaded ad stays reachable from
        // showInterstitial.
        MainApp.configHolder = call;
    }


    @Override
    public final void onAdFailedToShow(final AdError adError) {
        final Context context = this.context;
        FirebaseAnalytics.getInstance(context).logEvent("ralriren_AD_INTERSTITIAL_SHOWFAILED", this.bundle);
        // Math.abs makes codes -3 and 3 log the same event name with suffix 3.
        FirebaseAnalytics.getInstance(context).logEvent("ralriren_AD_INTERSTITIAL_SHOWFAILED_" + Math.abs(adError.getCode()), this.bundle);
        MainApp.isInitialized = false;
    }

}
