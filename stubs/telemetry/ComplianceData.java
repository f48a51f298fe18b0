// Stand-in for datatransport CCT compliance data model (in telemetry, beside its encoders).
package telemetry;

public abstract class ComplianceData {
}
