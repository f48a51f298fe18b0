// Stand-in for datatransport CCT batched log request model (in telemetry, beside its encoders).
package telemetry;

public abstract class BatchedLogRequest {
}
