// Stand-in for datatransport CCT external p-request context value (in telemetry, beside its encoders).
package telemetry;

public final class AutoValue_ExternalPRequestContext extends ExternalPRequestContext {
    public final Long productId;

    public AutoValue_ExternalPRequestContext(Long productId) {
        this.productId = productId;
    }
}
