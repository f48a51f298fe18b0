// Stand-in for datatransport CCT client info model (renamed into telemetry).
package telemetry;

public abstract class ClientInfo {
}
