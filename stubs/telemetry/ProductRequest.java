// Stand-in for datatransport CCT log event model (renamed into telemetry).
package telemetry;

public abstract class ProductRequest {
}
