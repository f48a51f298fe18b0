// Stand-in for datatransport CCT log event value (renamed into telemetry).
package telemetry;

public final class ProductHolder extends ProductRequest {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final PrivacyContextModel complianceData;
    public final NetworkInfo networkConnectionInfo;
    public final BlobModel experimentIds;

    public ProductHolder(long eventTimeMs, Integer eventCode, PrivacyContextModel complianceData, NetworkInfo networkConnectionInfo, BlobModel experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }
}
