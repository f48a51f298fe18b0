// Stand-in for an analytics SDK referrer event: logs itself under the given name (no server).
package analytics;

import android.util.Log;

public class ReferrerEvent {
    public final Object source;
    public final Object referrer;
    public final Object clickTime;
    public final Object installTime;
    public final long timestamp;

    public ReferrerEvent(Object source, Object referrer, Object clickTime, Object installTime, long timestamp) {
        this.source = source;
        this.referrer = referrer;
        this.clickTime = clickTime;
        this.installTime = installTime;
        this.timestamp = timestamp;
    }

    public void send(String name) {
        Log.i("Analytics", name + " referrer=" + referrer + " at " + timestamp);
    }
}
