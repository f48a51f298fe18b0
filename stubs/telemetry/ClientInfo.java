// Stand-in for datatransport CCT client info model (in telemetry, beside its encoders).
package telemetry;

public abstract class ClientInfo {
}
