// Stand-in for datatransport CCT external p-request context value (renamed into telemetry).
package telemetry;

public final class OriginProductIdHolder extends OriginProductId {
    public final Long productId;

    public OriginProductIdHolder(Long productId) {
        this.productId = productId;
    }
}
