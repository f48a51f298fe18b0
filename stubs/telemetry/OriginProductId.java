// Stand-in for datatransport CCT external p-request context model (renamed into telemetry).
package telemetry;

public abstract class OriginProductId {
}
