// Stand-in for datatransport CCT experiment ids model (in telemetry, beside its encoders).
package telemetry;

public abstract class ExperimentIds {
}
