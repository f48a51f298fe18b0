// Stand-in for datatransport CCT network connection info model (in telemetry, beside its encoders).
package telemetry;

public abstract class NetworkConnectionInfo {
}
