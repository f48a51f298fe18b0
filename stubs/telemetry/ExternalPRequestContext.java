// Stand-in for datatransport CCT external p-request context model (in telemetry, beside its encoders).
package telemetry;

public abstract class ExternalPRequestContext {
}
