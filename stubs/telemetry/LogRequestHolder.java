// Stand-in for datatransport CCT batched log request value (renamed into telemetry).
package telemetry;

import java.util.List;

public final class LogRequestHolder extends LogRequest {
    public final List logRequests;

    public LogRequestHolder(List logRequests) {
        this.logRequests = logRequests;
    }
}
