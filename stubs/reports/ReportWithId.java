// Stand-in for Crashlytics' CrashlyticsReportWithSessionId: a report's session and file.
package reports;

import java.io.File;

public class ReportWithId {
    public String sessionId;
    public File file;
}
