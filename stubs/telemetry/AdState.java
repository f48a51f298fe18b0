// Stand-in for datatransport CCT Android client info value (renamed into telemetry).
package telemetry;

public final class AdState extends ClientRequest {
    public final Integer sdkVersion;
    public final String model;
    public final String manufacturer;

    public AdState(Integer sdkVersion, String model, String manufacturer) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.manufacturer = manufacturer;
    }
}
