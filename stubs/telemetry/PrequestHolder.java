// Stand-in for datatransport CCT external privacy context value (renamed into telemetry).
package telemetry;

public final class PrequestHolder extends PrivacyContext {
    public final OriginProductId prequest;

    public PrequestHolder(OriginProductId prequest) {
        this.prequest = prequest;
    }
}
