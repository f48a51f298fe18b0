// Stand-in for the SDK request holder of AdRevenueLogger.onAdEvent.
package ads.analytics;

public class PrequestHolder {
}
