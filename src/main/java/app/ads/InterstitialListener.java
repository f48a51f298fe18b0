/*
 * Gives showInterstitial the per-show listener it builds with its context and event bundle.
 * Because the close and show-failure handlers call AdManager.requestInterstitial, each finished or
 * failed interstitial queues a fresh load.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.appevents.SimpleAdCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * onShowFailed and onClosed both request a new interstitial, and onClosed also logs the closed
 * event. onShown logs the show event, and onNext does nothing.
 */
public final class InterstitialListener extends SimpleAdCallback {

    public final AdManager owner;
    public final Context context;
    public final Bundle bundle;

    public InterstitialListener(@NonNull final AdManager owner, @NonNull final Context context,
                                @NonNull final Bundle bundle) {
        this.owner = owner;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void onShowFailed() {
        // Calling getClass throws NullPointerException when owner is null. Otherwise the request
        // uses only the stored context.
        this.owner.getClass();
        AdManager.requestInterstitial(this.context);
    }

    @Override
    public final void onNext() {
    }

    @Override
    public final void onClosed() {
        final Context context = this.context;
        FirebaseAnalytics.getInstance(context).logEvent("showInterstitialAds_onAdClosed", this.bundle);
        this.owner.getClass();
        AdManager.requestInterstitial(this.context);
    }

    @Override
    public final void onShown() {
        final Context context = this.context;
        FirebaseAnalytics.getInstance(context).logEvent("showInterstitialAds_onInterstitialShow", this.bundle);
    }

}
