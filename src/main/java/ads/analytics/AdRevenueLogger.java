/*
 * Provides two unrelated groups of static helpers. The first is a set of tensor operations on
 * Matrix2 values: bias add, valid 1D convolution, dense layer, max pooling, ReLU, reshape and axis
 * permutations. Each works on a flat row-major float buffer in which element (i,j,k) of shape
 * {d0,d1,d2} sits at i*d1*d2 + j*d2 + k. The second turns each paid ad impression from AppLovin
 * MAX or AdMob into Firebase Analytics events and tracking events. Both impression loggers end in
 * logPaidImpression, which keeps the running revenue totals and the once-only milestone flags in
 * one SharedPreferences file. getInstance lazily creates the shared AdState.
 */
package ads.analytics;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import com.applovin.mediation.MaxAd;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.facebook.appevents.k_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.internal.play_billing.a_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import math.Matrix2;
import settings.Flags;
import tracking.EventBuilder;
import commerce.Item;
import commerce.Currency;
import sdk.SdkCore;
import appsflyer.AppsFlyerHolder;
import shape.Shapes;
import listener.AdListener;
import events.AdEvent;

/**
 * Subclasses implement only the two abstract callbacks; every other member is static and works
 * without an instance.
 */
public abstract class AdRevenueLogger implements AdListener {

    /**
     * Set lazily by getInstance, but it is public, so code that assigns it directly does not go
     * through that method's lock.
     */
    public static AdState instance;
    public static Context appContext;

    /**
     * Adds b.data[l] to every element whose last index is l, so b must hold at least shape[2]
     * values. For example, with shape {1,2,3} and b = {1,2,3}, element (0,1,2) at flat index 5
     * gets b[2] = 3 added.
     */
    public static final void addInPlace(Matrix2 x, Matrix2 b) {
        int d0 = x.shape[0];
        int d1 = x.shape[1];
        int d2 = x.shape[2];
        float[] af = x.data;
        for (int i = 0; i < d0; i += 1) {
            for (int j = 0; j < d1; j += 1) {
                for (int l = 0; l < d2; l += 1) {
                    af[i * d1 * d2 + j * d2 + l] += b.data[l];
                }
            }
        }

    }

    /**
     * Valid 1D convolution along axis 1 with stride 1 and no padding. Weights have shape
     * {kernelSize, inChannels, outChannels}, and the input channel count is taken from
     * input.shape[2], not from w.shape[1]. For example, inHeight 10 and kernelSize 3 give
     * outHeight 8. No bias is added here; addInPlace can add one afterwards.
     */
    public static final Matrix2 convolve(Matrix2 input, Matrix2 w) {
        int batches = input.shape[0];
        int inHeight = input.shape[1];
        int inChannels = input.shape[2];
        int kernelSize = w.shape[0];
        int outHeight = inHeight - kernelSize + 1;
        int outChannels = w.shape[2];
        Matrix2 output = new Matrix2(new int[]{batches, outHeight, outChannels});
        float[] inputData = input.data;
        float[] outputData = output.data;
        float[] wData = w.data;

        for (int b = 0; b < batches; b += 1) {
            for (int oc = 0; oc < outChannels; oc += 1) {
                for (int y = 0; y < outHeight; y += 1) {
                    float sum = 0.0f;
                    // Convolve single output channel.
                    for (int dy = 0; dy < kernelSize; dy += 1) {
                        for (int ic = 0; ic < inChannels; ic += 1) {
                            // The row read is y+dy, whose largest value is
                            // (outHeight-1)+(kernelSize-1) = inHeight-1, so the window never runs
                            // past the last input row.
                            int inputIndex = b * inHeight * inChannels + (y + dy) * inChannels + ic;
                            int wIndex = dy * inChannels * outChannels
                                    + ic * outChannels + oc;
                            sum += inputData[inputIndex] * wData[wIndex];
                        }
                    }
                    int outputIndex = b * outHeight * outChannels + y * outChannels + oc;
                    outputData[outputIndex] = sum;
                }
            }
        }

        return output;
    }

    /**
     * Dense layer: output[b][f] = sum over x of input[b][x]*w[x][f], plus bias[f]. The input is
     * read as consecutive rows of inDim values, so a tensor with more axes must first be
     * flattened, for example with reshapeTo2D.
     */
    public static final Matrix2 linearForward(Matrix2 input, Matrix2 w, Matrix2 b) {
        int batches = input.shape[0];
        int inChannels = b.shape[0];
        int inDim = w.shape[0];
        int outDim = w.shape[1];

        Matrix2 output = new Matrix2(new int[]{batches, outDim});

        float[] wData = w.data;
        float[] outputData = output.data;
        int y;
        for (int b_ = 0; b_ < batches; b_ += 1) {
            for (int f = 0; f < outDim; f += 1) {
                y = b_ * outDim + f;
                // The sum accumulates directly in the output slot, so the slot is reset before the
                // inner loop.
                outputData[y] = 0.0F;

                for (int x = 0; x < inDim; x += 1) {
                    outputData[y] = outputData[y] + input.data[b_ * inDim + x] * wData[x * outDim + f];
                }

            }
        }
        // Add the bias to every row.
        float[] bData = b.data;
        // The bias row stride is b.shape[0], so each bias lands in its own output row only when
        // the bias length equals outDim.
        for (int b_ = 0; b_ < batches; b_ += 1) {
            for (int f = 0; f < inChannels; f += 1) {
                outputData[b_ * inChannels + f] += bData[f];
            }
        }
        return output;
    }


    /**
     * Uses the system display metrics rather than a Context, so the result reflects the device
     * density and ignores per-context overrides. The cast truncates toward zero: 10 dp at density
     * 2.75 gives 27.5, which becomes 27.
     */
    public static int dpToPx( int dp) {
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().getDisplayMetrics()
        );
        return px;
    }
    /**
     * Merges every axis after the first into one, for example {2,3,4} into {2,12}. Row-major order
     * already matches the flattened order, so the values are only copied, never rearranged. A
     * tensor with one axis or none is returned unchanged.
     */
    public static final void reshapeTo2D(Matrix2 x) {
        if (1 >= x.shape.length) {
            return;
        }

        int total = 1;
        for(int i = 1; i < x.shape.length; ++i) {
            total *= x.shape[i];
        }

        // The new shape is assigned and sized in one expression. The copy length min(old size, s)
        // keeps arraycopy within both buffers even if the old size field disagrees with the
        // product.
        int s = Shapes.sizeOf(x.shape = new int[]{x.shape[0], total});
        float[] newBuffer = new float[s];
        // Copy elements from the old buffer.
        System.arraycopy(x.data, 0, newBuffer, 0, Math.min(x.size, s));
        x.data = newBuffer;
        x.size = s;

    }

    /**
     * The synchronized guard makes concurrent first callers share one AdState. A new state starts
     * with ready false and a counter of 0.
     */
    public static synchronized AdState getInstance() {
        if (instance == null) {
            AdState state = new AdState();
            state.ready = false;
            state.counter = new Counter(0);
            instance = state;
        }
        return instance;
    }

    /**
     * Neither abstract callback is invoked anywhere in this class; subclasses define when and how
     * they run.
     */
    public abstract void onAdEvent(
            PrequestHolder holder,
            AdEvent event
    );
    public abstract void onAdCallback(
            AdCallback callback
    );

    /**
     * Logs a single Firebase event per click, keyed by the ad unit id. Clicks do not touch the
     * revenue totals.
     */
    public static void logAdClick(Context context, String adUnitId){
        Log.d("AperoLogEventManager", String.format("User click ad for ad unit %s.", adUnitId));
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", adUnitId);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent("event_user_click_ads", bundle);
    }
    /**
     * Reads the running dollar total that logPaidImpression stores, or 0 if nothing is stored yet,
     * and reports it under the given event name. It is used for both the running total and the
     * 3-day and 7-day milestone events.
     */
    public static void logTotalRevenue( Context context,  String eventName) {
        float v = context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE)
                .getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0f);
        Bundle bundle = new Bundle();
        bundle.putFloat("value", v);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent(eventName, bundle);
     }    public static void logPaidImpression( Context context,  String adUnitId, int precisionType,   int platform, float valueMicros, String network) {
        // Central sink for every paid impression, where valueMicros is in millionths of a US
        // dollar. It sends a raw event carrying micros and a value event carrying dollars. It then
        // updates the stored dollar total, the in-memory 0.01 accumulator and the install-time
        // milestones. For example, 2500 micros becomes v = 0.0025.
        Log.d("AperoLogEventManager", String.format("Paid event of value %.0f microcents in currency USD " +
                        "of precision %s%n" + " occurred for ad unit %s from ad network %s." +
                        "mediation provider: %s%n",
                valueMicros,
                precisionType,adUnitId,network, platform));
        Bundle bundle = new Bundle();
        bundle.putDouble("valuemicros", valueMicros);
        bundle.putString("currency","USD" );
        bundle.putInt("precision", precisionType);

        bundle.putString("adunitid", adUnitId);
        bundle.putString("network", network);


        double v = valueMicros / 1E06;
        Bundle bundle1 = new Bundle();
        bundle1.putDouble("value", v);
        bundle1.putString("currency","USD" );
        bundle1.putInt("precision", precisionType);
        bundle1.putString("adunitid", adUnitId);
        bundle1.putString("network", network);


        // logAppLovinImpression passes platform 1 and logAdmobImpression passes 0; the platform
        // only chooses the name of the value event.
        if (platform == 1) {
            FirebaseAnalytics.getInstance(context).logEvent("max_paid_ad_impression_value", bundle1);
        } else {
            FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression_value", bundle1);
        }

        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", bundle);

         // This is a read-modify-write of a float. apply() updates the in-memory preferences at
         // once and writes to disk later, so logTotalRevenue at the next step already reads the
         // new total.
         float totalRevenue = (float) (v + context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE).getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0f));
        context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE)
                .edit()
                .putFloat("KEY_CURRENT_TOTAL_REVENUE_AD", totalRevenue)
                .apply();
        logTotalRevenue(context, "event_current_total_revenue_ad");

        // Flags.currentTotalRevenue001 accumulates micros in memory. The stored copy is written here but never read
        // back in this method.
        float totalRevenue001 = Flags.currentTotalRevenue001 += valueMicros;
        context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE)
                .edit()
                .putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", totalRevenue001)
                .apply();

        // Example: impressions of 4000, 3000 and 3500 micros leave the accumulator at 10500. The
        // third call computes 0.0105, which is at least 0.01, so it sends an event with 0.0105 and
        // resets both the memory and stored accumulators to 0.
        float total001 = Flags.currentTotalRevenue001 / 1000000f;
        if (total001 >= 0.01) {
            Flags.currentTotalRevenue001 = 0.0F;
            context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0)
                    .apply();
            Bundle bundle2 = new Bundle();
            bundle2.putFloat("value", total001);
            FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression_value_001", bundle2);
        }

        // Kiểm tra revenue ad sau 3 ngày cài đặt
        // The first paid impression stores the install time when nothing stored it before.
        if (!context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE).contains("KEY_INSTALL_TIME")) {
            context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE).edit().putLong("KEY_INSTALL_TIME", System.currentTimeMillis()).apply();
        }
        // Elapsed time is measured from the stored install time. When this method itself stamps
        // that time, the first call sees almost no elapsed time and neither milestone can fire on
        // it.
        long installTime = context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE).getLong("KEY_INSTALL_TIME", 0);
        // 3 days is 259,200,000 ms. The stored flag makes this event fire at most once.
        if (!context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE).getBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", false)
                && (System.currentTimeMillis() - installTime) >= 3 * 24 * 60 * 60 * 1000L) {
            Log.d("AperoLogEventManager", "logTotalRevenueAdAt3DaysIfNeed: ");
            logTotalRevenue(context, "event_total_revenue_ad_in_3_days");
            context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", true)
                    .apply();
        }

        // Kiểm tra revenue ad sau 7 ngày cài đặt
        long installTime2 = context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE).getLong("KEY_INSTALL_TIME", 0);
        // 7 days is 604,800,000 ms. The two milestone checks are independent, so if no impression
        // arrives between day 3 and day 7, the next one sends both events in the same call.
        if (!context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE).getBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", false)
                && (System.currentTimeMillis() - installTime2) >= 7 * 24 * 60 * 60 * 1000L) {
            Log.d("AperoLogEventManager", "logTotalRevenueAdAt7DaysIfNeed: ");
            logTotalRevenue(context, "event_total_revenue_ad_in_7_days");
            context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", true)
                    .apply();
        }

    }

    /**
     * Sends the generic impression event, then a per-format event whose name ends with the string
     * a_2.z returns for format. Then it sends an "Ad View" tracking event for five recognised
     * format strings. Finally it forwards the revenue to logPaidImpression in micros with platform
     * 1. For example, a revenue of 0.0025 becomes 2500 micros.
     */
    public static void logAppLovinImpression(Context context, MaxAd ad, int format) {
        // ralriren AD_IMPRESSION
        Bundle impressionParams = new Bundle();
        impressionParams.putString("ad_platform", "appLovin");
        impressionParams.putString("ad_source", ad.getNetworkName());
        impressionParams.putString("ad_format", a_2.z(format));
        impressionParams.putString("ad_unit_name", ad.getAdUnitId());
        impressionParams.putDouble("value", (float) ad.getRevenue());
        impressionParams.putString("currency", "USD");
        FirebaseAnalytics.getInstance(context).logEvent("ralriren_paid_ad_impression", impressionParams);

        Bundle formatParams = new Bundle();
        FirebaseAnalytics.getInstance(context).logEvent("ralriren_AD_".concat(a_2.z(format)), formatParams);
        if (a_2.z(format) == "BANNER") {
            EventBuilder event = new EventBuilder("Ad View");
            event.setPlatform("AppLovin");
            event.setSource(ad.getNetworkName());
            synchronized (event) {
                event.put("ad_size", "320x50");
            }
            event.setFormat("Banner");
            event.setCurrencyUsd();
            event.setRevenue(ad.getRevenue());
            event.setAdUnit(ad.getAdUnitId());

            event.send();
        } else if (a_2.z(format) == "INTERSTITIAL") {
            EventBuilder event = new EventBuilder("Ad View");
            event.setPlatform("AppLovin");
            event.setSource(ad.getNetworkName());
            event.setFormat("Interstitial");
            event.setCurrencyUsd();
            event.setRevenue(ad.getRevenue());
            event.setAdUnit(ad.getAdUnitId());
            event.send();
        } else if (a_2.z(format) == "REWARDED") {
            // In both impression loggers, the rewarded branch sends its tracking event without
            // currency or revenue; the other four branches set both.
            EventBuilder event = new EventBuilder("Ad View");
            event.setPlatform("AppLovin");
            event.setSource(ad.getNetworkName());
            event.setFormat("Rewarded Video");
            event.setAdUnit(ad.getAdUnitId());
            event.send();
        } else if (a_2.z(format) == "NATIVE") {
            EventBuilder event = new EventBuilder("Ad View");
            event.setPlatform("AppLovin");
            event.setSource(ad.getNetworkName());
            event.setFormat("Native");
            event.setCurrencyUsd();
            event.setRevenue(ad.getRevenue());
            event.setAdUnit(ad.getAdUnitId());
            event.send();
        } else if (a_2.z(format) == "APP_OPEN") {
            EventBuilder event = new EventBuilder("Ad View");
            event.setPlatform("AppLovin");
            event.setSource(ad.getNetworkName());
            event.setFormat("App Open");
            event.setCurrencyUsd();
            event.setRevenue(ad.getRevenue());
            event.setAdUnit(ad.getAdUnitId());
            event.send();
        }

        // Precision is always 0 here. MAX reports USD, so it is passed in micros like AdMob's value.
        logPaidImpression(context, ad.getAdUnitId(), 0, 1, (float) (ad.getRevenue() * 1E06), ad.getNetworkName());

        // AppsFlyer tracking is disabled; the event is only logged.
        if (AppsFlyerHolder.instance == null){
            AppsFlyerHolder.instance = new AppsFlyerHolder();
        }
        Log.i("AperoAppsflyer",
                "pushTrackEventApplovin  enableAppsflyer:false --- value: " + ad.getRevenue() + " -- adType: "
                        + a_2.z(format));

    }

    /**
     * Follows the same event sequence as logAppLovinImpression, with format strings compared by
     * equals. It then builds a Purchase JSON for SdkCore.tracker and a parameter bundle handed to
     * k_2. Last, it forwards the raw micros and AdMob's precision type to logPaidImpression with
     * platform 0.
     */
    public static void logAdmobImpression(Context context
                                            , AdValue adValue
                                            , String adUnitId
                                            , String network
                                            , int format) {
        // ralriren AD_IMPRESSION
        float revenue = adValue.getValueMicros() / 1E06F;

        Bundle impressionParams = new Bundle();
        impressionParams.putString("ad_platform", "Admob");
        impressionParams.putString("ad_source", network);
        impressionParams.putString("ad_format", a_2.z(format));
        impressionParams.putString("ad_unit_name", adUnitId);
        impressionParams.putDouble("value", revenue);
        impressionParams.putString("currency", "USD");

        FirebaseAnalytics.getInstance(context).logEvent("ralriren_paid_ad_impression", impressionParams);

        Bundle formatParams = new Bundle();
        FirebaseAnalytics.getInstance(context).logEvent("ralriren_AD_".concat(a_2.z(format)), formatParams);
        if (a_2.z(format).equals("BANNER")) {
            EventBuilder event = new EventBuilder("Ad View");
            event.setPlatform("Admob");
            event.setSource(network);
            synchronized (event) {
                event.put("ad_size", "320x50");
            }
            event.setFormat("Banner");
            event.setCurrencyUsd();
            event.setRevenue(revenue);
            event.setAdUnit(adUnitId);
            event.send();
        } else if (a_2.z(format).equals("INTERSTITIAL")) {
            EventBuilder event = new EventBuilder("Ad View");
            event.setPlatform("Admob");
            event.setSource(network);
            event.setFormat("Interstitial");
            event.setCurrencyUsd();
            event.setRevenue(revenue);
            event.setAdUnit(adUnitId);
            event.send();
        } else if (a_2.z(format).equals("REWARDED")) {
            EventBuilder event = new EventBuilder("Ad View");
            event.setPlatform("Admob");
            event.setSource(network);
            event.setFormat("Rewarded Video");
            event.setAdUnit(adUnitId);
            event.send();
        } else if (a_2.z(format).equals("NATIVE")) {
            EventBuilder event = new EventBuilder("Ad View");
            event.setPlatform("Admob");
            event.setSource(network);
            event.setFormat("Native");
            event.setCurrencyUsd();
            event.setRevenue(revenue);
            event.setAdUnit(adUnitId);
            event.send();
        } else if (a_2.z(format).equals("APP_OPEN")) {
            EventBuilder event = new EventBuilder("Ad View");
            event.setPlatform("Admob");
            event.setSource(network);
            event.setFormat("App Open");
            event.setCurrencyUsd();
            event.setRevenue(revenue);
            event.setAdUnit(adUnitId);
            event.send();
        }

// Purchase event

        JSONObject purchase = new JSONObject();
        String adUnit = adUnitId;
        if (!TextUtils.isEmpty(adUnit)) {
            try {
                purchase.put("description", adUnit);
            } catch (JSONException e) {
                // A JSONException here is rethrown unchecked, which ends the method before
                // logPaidImpression runs.
                throw new RuntimeException(e);
            }
        }
// Add currency
        Currency currency = Currency.USD;
        try {
            purchase.put("currency", currency);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
// Add value
        Double value = (double) revenue;
        try {
            // org.json rejects NaN and infinite numbers. A failure here is swallowed, so the
            // purchase is still sent, just without "value".
            purchase.put("value", value);
        } catch (Throwable ignored) {
        }
// Add contents
        Item item1 = new Item(1);
        item1.price = revenue;
        item1.hasPrice = true;
        item1.quantity = 1;
        item1.hasQuantity = true;
        item1.contentId = a_2.z(format);
        item1.contentCategory = a_2.z(format);
        item1.contentName = "adUnitId";
        item1.brand = null;
        Item[] itemArray = new Item[1]; // Creating array
        itemArray[0] = item1;
        JSONArray contents = new JSONArray(); // Create JSONArray

        Item aItem = itemArray[0];
        String contentType;
        // The only element was assigned just above, so this branch always runs.
        if (aItem != null) {
            JSONObject jObj = null;
            try {
                jObj = new JSONObject();
                if (aItem.hasQuantity) {
                    jObj.put("quantity", aItem.quantity);
                }

                // String type
                if (!TextUtils.isEmpty(aItem.contentId)) {
                    jObj.put("content_id", aItem.contentId);
                }
                if (!TextUtils.isEmpty(aItem.contentCategory)) {
                    jObj.put("content_category", aItem.contentCategory);
                }
                if (!TextUtils.isEmpty(aItem.contentName)) {
                    jObj.put("content_name", aItem.contentName);
                }
                if (!TextUtils.isEmpty(aItem.brand)) {
                    jObj.put("brand", aItem.brand);
                }

                // Float type
                if (aItem.hasPrice) {
                    float price = aItem.price;
                    if (price != Float.NaN) {
                        jObj.put("price", price);
                    }
                }
            } catch (Throwable e) {
                // A failure part-way through still leaves the partly filled object, or null if
                // creating it failed, to be appended to contents below.
                e.printStackTrace();
            }
            contents.put(jObj);
        }

        try {
            purchase.put("contents", contents);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

// Add content type
        contentType = "ADS";
        if (!TextUtils.isEmpty(contentType)) {
            try {
                purchase.put("content_type", "ADS");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        SdkCore.tracker.track("Purchase", "", purchase);


        Bundle parameters = new Bundle();

        // This bundle carries the revenue in dollars, not micros.
        parameters.putFloat("_valueToSum", revenue);
        parameters.putString("fb_currency", "USD");
        parameters.putString("ad_type", a_2.z(format));


        k_2 k2 = new k_2(context, null);
        k2.a(parameters, "AdImpression");

        // getValueMicros returns a long, which is widened to the float parameter of
        // logPaidImpression.
        logPaidImpression(context, adUnitId, adValue.getPrecisionType(), 0, adValue.getValueMicros(), network);

        // AppsFlyer tracking is disabled; the event is only logged.
        if (AppsFlyerHolder.instance == null){
            AppsFlyerHolder.instance = new AppsFlyerHolder();
        }
        Log.i("AperoAppsflyer",
                "pushTrackEventAdmob  enableAppsflyer:false --- value: " + adValue.getValueMicros() / 1E06
                        + " -- adType: " + a_2.z(format));

    }

    /**
     * Sliding-window maximum along axis 1, applied to each channel on its own, with stride 1 and
     * no padding. For example, 5 rows and size 2 give 4 windows, covering rows 0-1, 1-2, 2-3 and
     * 3-4.
     */
    public static final Matrix2 maxPool(Matrix2 input, int size) {
        int batches = input.shape[0];
        int inHeight = input.shape[1];
        int inChannels = input.shape[2];
        int outHeight = inHeight - size + 1;
        Matrix2 output = new Matrix2(new int[]{batches, outHeight, inChannels});
        float[] inputData = input.data;
        float[] outputData = output.data;

        for (int b = 0; b < batches; b += 1) {
            for (int oc = 0; oc < inChannels; oc += 1) {
                for (int y = 0; y < outHeight; y += 1) {
                    int outputIndex = b * outHeight * inChannels + y * inChannels + oc;
                    // This index points at the first row of the window in channel oc. Adding
                    // dy*inChannels moves down one row within the same channel.
                    int inputIndex = b * inHeight * inChannels + y * inChannels + oc;
                    outputData[outputIndex] = Float.NEGATIVE_INFINITY;// Below every float, so a negative window keeps its maximum.
                    // Iterate over the pooling window. To find the max value in the window.
                    for (int dy = 0; dy < size; dy += 1) {
                        outputData[outputIndex] = Math.max(outputData[outputIndex],
                                inputData[inputIndex + dy * inChannels]);
                    }
                }
            }
        }
        return output;
    }


    /**
     * Clears negative values across the whole data array, not just up to the size field. An empty
     * array gives el = -1 and skips the loop. Because -0.0f < 0 and NaN < 0 are both false, those
     * values are left as they are.
     */
    public static final void reluInPlace(Matrix2 x) {
        int el = x.data.length - 1;
        if (0 <= el) {
            for (int i = 0; ; ++i) {
                float[] data = x.data;
                if (x.data[i] < 0.0f) {
                    data[i] = 0.0F;
                }
                if (i == el) {
                    break;
                }
            }
        }
    }

    /**
     * Returns without touching the request when adSourceId or the watermark is null or empty,
     * since TextUtils.isEmpty treats null as empty. Otherwise it adds the watermark to the
     * existing extra map, or to a new one, and sets that map back on the request so both cases
     * reach it.
     */
    public static void addWatermarkExtra(PAGRequest request,
                                         String adSourceId,
                                         MediationAdConfiguration configuration){
        if (TextUtils.isEmpty(adSourceId)) {
            return;
        }
        String watermark = configuration.getWatermark();
        if (TextUtils.isEmpty(watermark)) {
            return;
        }
        Map<String, Object> extraInfo = request.getExtraInfo();
        if (extraInfo == null) {
            extraInfo = new HashMap<>();
        }
        extraInfo.put("admob_watermark", watermark);
        request.setExtraInfo(extraInfo);

    }
    // This function transposes a 2D matrix.
    public static final Matrix2 transpose2D(Matrix2 input1) {
        // Output element (j,i) takes input element (i,j). For example, in a {2,3} input, element
        // (0,2) at index 2 moves to (2,0) at index 2*2+0 = 4 in the {3,2} output.
        int rows = input1.shape[0];
        int elements = input1.shape[1];


        Matrix2 output = new Matrix2(new int[]{elements, rows});


        int y;
        for (int i = 0; i < rows; i += 1) {
            for (int j = 0; j < elements; j += 1) {
                y = j * rows + i;
                output.data[y] = input1.data[i * elements + j];
            }
        }

        return output;
    }
    /**
     * Reverses the axis order, so shape {B,E,C} becomes {C,E,B} and element (i,j,k) moves to
     * (k,j,i). For example, with shape {2,3,4}, input index 1*12+0*4+3 = 15 goes to output index
     * 3*6+0*2+1 = 19.
     */
    public static final Matrix2 permute3D(Matrix2 input) {
        int batches = input.shape[0];
        int elements = input.shape[1];
        int classes = input.shape[2];

        Matrix2 output = new Matrix2(new int[]{classes, elements, batches});
        float[] inData = input.data;
        float[] outData = output.data;
        for (int i = 0; i < batches; i += 1) {
            for (
                    int j = 0; j < elements; j += 1) {
                for (int k = 0; k < classes; k += 1) {
                    int inputIndex = i * elements * classes + j * classes + k;
                    int outputIndex = k * elements * batches + j * batches + i;
                    outData[outputIndex] = inData[inputIndex];
                }
            }
        }
        return output;
    }

}
