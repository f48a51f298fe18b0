// Stand-in for a Crashlytics report as its send queue handles it.
package crash;

public class CrashlyticsReport {
    public final String reportId;

    public CrashlyticsReport(String reportId) {
        this.reportId = reportId;
    }
}
