// Stand-in for datatransport CCT external privacy context model (in telemetry, beside its encoders).
package telemetry;

public abstract class ExternalPrivacyContext {
}
