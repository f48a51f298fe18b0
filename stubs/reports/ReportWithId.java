// Stand-in for Crashlytics' CrashlyticsReportWithSessionId: a report's session and file.
package reports;

import java.io.File;

public class ReportWithId {
    public final String sessionId;
    public final File file;

    public ReportWithId(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }
}
