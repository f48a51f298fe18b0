// Stand-in for datatransport CCT single log request value (renamed into telemetry).
package telemetry;

import java.util.List;

public final class TypeHolder extends ProtoRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final List logEvent;

    public TypeHolder(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, List logEvent) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logEvent = logEvent;
    }
}
