// Stand-in for datatransport CCT log event model (in telemetry, beside its encoders).
package telemetry;

public abstract class LogEvent {
}
