// Stand-in for datatransport CCT single log request value (in telemetry, beside its encoders).
package telemetry;

import java.util.List;

public final class AutoValue_LogRequest extends LogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final List logEvent;

    public AutoValue_LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, List logEvent) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logEvent = logEvent;
    }
}
