package app.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.appevents.g_2;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * e and c both request a new interstitial, and c also logs the closed event. h logs the show
 * event, and i does nothing.
 */
public final class InterstitialListener extends g_2 {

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
    public final void e() {
        // Only a null check; requestInterstitial is static and does not use the owner.
        this.owner.getClass();
        AdManager.requestInterstitial(this.context);
    }

    @Override
    public final void i() {
    }

    @Override
    public final void c() {
        final Context context = this.context;
        FirebaseAnalytics.getInstance(context).logEvent("showInterstitialAds_onAdClosed", this.bundle);
        this.owner.getClass();
        AdManager.requestInterstitial(this.context);
    }

    @Override
    public final void h() {
        final Context context = this.context;
        FirebaseAnalytics.getInstance(context).logEvent("showInterstitialAds_onInterstitialShow", this.bundle);
    }

}
