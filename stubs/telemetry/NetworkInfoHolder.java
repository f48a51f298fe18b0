// Stand-in for datatransport CCT network connection info value (renamed into telemetry).
package telemetry;

public final class NetworkInfoHolder extends NetworkInfo {
    public final Integer networkType;
    public final Integer mobileSubtype;

    public NetworkInfoHolder(Integer networkType, Integer mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
