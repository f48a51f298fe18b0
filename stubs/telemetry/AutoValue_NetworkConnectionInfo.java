// Stand-in for datatransport CCT network connection info value (in telemetry, beside its encoders).
package telemetry;

public final class AutoValue_NetworkConnectionInfo extends NetworkConnectionInfo {
    public final Integer networkType;
    public final Integer mobileSubtype;

    public AutoValue_NetworkConnectionInfo(Integer networkType, Integer mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
