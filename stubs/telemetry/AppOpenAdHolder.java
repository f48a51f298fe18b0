// Stand-in for datatransport CCT compliance data value (renamed into telemetry).
package telemetry;

public final class AppOpenAdHolder extends PrivacyContextModel {
    public final PrivacyContext privacyContext;
    public final Integer productIdOrigin;

    public AppOpenAdHolder(PrivacyContext privacyContext, Integer productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }
}
