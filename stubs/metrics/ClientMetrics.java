// Stand-in for datatransport's ClientMetrics: dropped-event counts per log source.
package metrics;

import java.util.Map;

public class ClientMetrics {
    public static final int DEFAULT_COUNT = 0;
    public final Map<?, ?> droppedEvents;

    public ClientMetrics(Map<?, ?> droppedEvents) {
        this.droppedEvents = droppedEvents;
    }
}
