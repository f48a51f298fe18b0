// Stand-in for datatransport CCT compliance data value (in telemetry, beside its encoders).
package telemetry;

public final class AutoValue_ComplianceData extends ComplianceData {
    public final ExternalPrivacyContext privacyContext;
    public final Integer productIdOrigin;

    public AutoValue_ComplianceData(ExternalPrivacyContext privacyContext, Integer productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }
}
