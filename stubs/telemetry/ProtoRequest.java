// Stand-in for datatransport CCT single log request model (renamed into telemetry).
package telemetry;

public abstract class ProtoRequest {
}
