/*
 * Checks that paid events from AdMob, given in micros, and from MAX, given in USD, add up into one
 * stored revenue total, fire the 0.01 event once a cent is passed, and do not fire the 3-day or
 * 7-day events on a fresh install; a second test checks that maxPool keeps negative window maxima.
 */
package ads.analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;
import math.Matrix2;
import app.ads2.AdRevenueListener;
import settings.Flags;

@RunWith(RobolectricTestRunner.class)
public class AdRevenueLoggerTest {

    /**
     * Builds a MAX ad with a fixed unit and network that reports the given revenue in USD.
     */
    private static MaxAd maxAd(double revenueUsd) {
        return new MaxAd() {
            public String getAdUnitId() { return "max-banner"; }
            public String getNetworkName() { return "AppLovin"; }
            public double getRevenue() { return revenueUsd; }
        };
    }

    @Test
    public void paidEventsAddToTheStoredTotalInUsd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("apero_ad_pref", 0);
        // The cent counter and the recorded events are reset so that only this test's events
        // count.
        Flags.currentTotalRevenue001 = 0f;
        FirebaseAnalytics.events.clear();
        AdManager.nativeAdSecondary = new NativeAd("native-unit");
        AdRevenueListener listener = new AdRevenueListener(activity, 4);

        // 4,000 micros is 0.004 USD, which is stored as the total; that is below 0.01, so no
        // threshold event fires.
        listener.onPaidEvent(new AdValue(1, "USD", 4_000));
        assertEquals(0.004f, prefs.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0f), 1e-6f);
        assertFalse(FirebaseAnalytics.events.contains("paid_ad_impression_value_001"));

        listener.onAdRevenuePaid(maxAd(0.007));
        // The MAX revenue is already in USD: 0.004 + 0.007 = 0.011, checked within 1e-6.
        assertEquals(0.011f, prefs.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0f), 1e-6f);
        // Passing a cent fires the 0.01 event and restarts that counter.
        assertTrue(FirebaseAnalytics.events.contains("paid_ad_impression_value_001"));
        assertEquals(0f, Flags.currentTotalRevenue001, 0f);
        // A fresh install is not 3 or 7 days old.
        assertFalse(FirebaseAnalytics.events.contains("event_total_revenue_ad_in_3_days"));
        assertFalse(FirebaseAnalytics.events.contains("event_total_revenue_ad_in_7_days"));
    }

    @Test
    public void maxPoolKeepsANegativeWindowMaximum() {
        // Three values of shape {1, 3, 1} pooled with size 2 give two overlapping windows, (-3,
        // -1) and (-1, -2), so both maxima are -1; all-negative input shows that the maximum is
        // taken from the values themselves and not from zero.
        Matrix2 input = new Matrix2(new int[]{1, 3, 1});
        input.data = new float[]{-3f, -1f, -2f};
        assertArrayEquals(new float[]{-1f, -1f}, AdRevenueLogger.maxPool(input, 2).data, 0f);
    }
}
