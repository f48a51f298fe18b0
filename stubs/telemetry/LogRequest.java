// Stand-in for datatransport CCT batched log request model (renamed into telemetry).
package telemetry;

public abstract class LogRequest {
}
