// Stand-in for the SDK callback type of AdRevenueLogger.onAdCallback.
package ads.analytics;

public class AdCallback {
}
