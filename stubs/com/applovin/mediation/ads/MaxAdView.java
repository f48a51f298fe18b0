// Stand-in for AppLovin MaxAdView: a load shows a plain "Test Ad" label with no network, or fails when failLoads is set.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    // A test sets this to make every MAX banner load fail with "no fill".
    public static boolean failLoads;

    private final String adUnitId;
    private MaxAdViewAdListener listener;
    public MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public void loadAd() {
        boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            TestMaxAd ad = new TestMaxAd(adUnitId);
            if (fail) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, ad);
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("Test Ad");
            removeAllViews();
            addView(label);
            if (listener != null) {
                listener.onAdLoaded(ad);
                listener.onAdDisplayed(ad);
            }
        });
    }
}
