// Stand-in for datatransport CCT batched log request value (in telemetry, beside its encoders).
package telemetry;

import java.util.List;

public final class AutoValue_BatchedLogRequest extends BatchedLogRequest {
    public final List logRequests;

    public AutoValue_BatchedLogRequest(List logRequests) {
        this.logRequests = logRequests;
    }
}
