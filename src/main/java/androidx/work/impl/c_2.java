package androidx.work.impl;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import ads.analytics.AdRevenueLogger;

/** Revenue listener of AdManager's MAX interstitial. */
public final class c_2 implements MaxAdRevenueListener {
    // The activity's context (Lottie's network cache, app.download.FileCache, reads it under this name too).
    public final Context b;

    public c_2(Context context) {
        this.b = context;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdRevenueLogger.logAppLovinImpression(b, ad, 2);
    }
}
