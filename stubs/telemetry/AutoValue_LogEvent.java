// Stand-in for datatransport CCT log event value (in telemetry, beside its encoders).
package telemetry;

/**
 * Only five fields; the real LogEvent adds uptime, source extension and timezone offset.
 */
public final class AutoValue_LogEvent extends LogEvent {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final ExperimentIds experimentIds;

    public AutoValue_LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }
}
