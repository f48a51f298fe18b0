// Stand-in for datatransport CCT network connection info model (renamed into telemetry).
package telemetry;

public abstract class NetworkInfo {
}
