// Stand-in for datatransport CCT Android client info model (in telemetry, beside its encoders).
package telemetry;

public abstract class AndroidClientInfo {
}
