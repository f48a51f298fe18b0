// Stand-in for datatransport CCT Android client info model (renamed into telemetry).
package telemetry;

public abstract class ClientRequest {
}
