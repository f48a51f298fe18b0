package mediation;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.analytics.MaxAdHolder;
import callbacks.AdCallback;
import listeners.InterstitialCallback;

/**
 * Passes a shown interstitial's events on to the app's listener. A dismissed or failed ad is used
 * up, so it is cleared from its holder.
 */
public final class InterstitialShowCallback extends InterstitialCallback {
    public final AdCallback listener;
    public final Context context;
    public final MaxAdHolder holder;

    public InterstitialShowCallback(AdCallback listener, Context context, MaxAdHolder holder) {
        this.listener = listener;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void onNextAction() {
        listener.onNextAction();
    }

    // The ad is over (closed or failed to show): the flow moves on.
    @Override
    public void onAdFinished() {
        listener.onNextAction();
    }

    // Counts the show against its unit's daily cap (AdManager reads setting_admod.pref).
    @Override
    public void onAdDismissed() {
        if (holder.admobAd instanceof InterstitialAd ad) {
            SharedPreferences prefs = context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE);
            prefs.edit().putInt(ad.getAdUnitId(), prefs.getInt(ad.getAdUnitId(), 0) + 1).apply();
        }
        holder.admobAd = null;
        listener.onAdClosed();
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        holder.admobAd = null;
        listener.onAdFailedToShow(adError);
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }
}
