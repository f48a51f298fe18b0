// Stand-in for Firebase Remote Config's realtime backoff metadata.
package realtime;

import java.util.Date;

public class BackoffInfo {
    public final int failedStreams;
    public final Date backoffEndTime;

    public BackoffInfo(int failedStreams, Date backoffEndTime) {
        this.failedStreams = failedStreams;
        this.backoffEndTime = backoffEndTime;
    }
}
