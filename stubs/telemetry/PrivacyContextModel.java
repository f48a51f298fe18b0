// Stand-in for datatransport CCT compliance data model (renamed into telemetry).
package telemetry;

public abstract class PrivacyContextModel {
}
