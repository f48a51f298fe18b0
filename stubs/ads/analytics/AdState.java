// Stand-in for the SDK state that AdRevenueLogger.getInstance() builds.
package ads.analytics;

public final class AdState {
    public boolean ready;
    public Counter counter;
}
