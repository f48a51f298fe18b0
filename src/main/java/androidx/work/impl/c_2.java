package androidx.work.impl;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import ads.analytics.AdRevenueLogger;

/** Revenue listener of AdManager's MAX interstitial. */
public final class c_2 implements MaxAdRevenueListener {
    public final Context context;
    // The same context under the name Lottie's network cache (app.download.FileCache) reads.
    public final Context b;

    public c_2(Context context) {
        this.context = context;
        this.b = context;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdRevenueLogger.logAppLovinImpression(context, ad, 2);
    }
}
