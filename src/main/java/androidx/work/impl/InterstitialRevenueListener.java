package androidx.work.impl;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import ads.analytics.AdRevenueLogger;

/** Revenue listener of AdManager's MAX interstitial. */
public final class InterstitialRevenueListener implements MaxAdRevenueListener {
    // The activity's context (Lottie's network cache, app.download.FileCache, reads it here too).
    public final Context context;

    public InterstitialRevenueListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdRevenueLogger.logAppLovinImpression(context, ad, 2);
    }
}
