// Stand-in for datatransport CCT external privacy context value (in telemetry, beside its encoders).
package telemetry;

public final class AutoValue_ExternalPrivacyContext extends ExternalPrivacyContext {
    public final ExternalPRequestContext prequest;

    public AutoValue_ExternalPrivacyContext(ExternalPRequestContext prequest) {
        this.prequest = prequest;
    }
}
