// Stand-in for datatransport CCT single log request model (in telemetry, beside its encoders).
package telemetry;

public abstract class LogRequest {
}
