// Stand-in for datatransport CCT Android client info value (in telemetry, beside its encoders).
package telemetry;

public final class AutoValue_AndroidClientInfo extends AndroidClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String manufacturer;

    public AutoValue_AndroidClientInfo(Integer sdkVersion, String model, String manufacturer) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.manufacturer = manufacturer;
    }
}
