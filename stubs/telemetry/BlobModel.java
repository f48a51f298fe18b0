// Stand-in for datatransport CCT experiment ids model (renamed into telemetry).
package telemetry;

public abstract class BlobModel {
}
