// Stand-in for a tracker-SDK client (obfuscated): p() whether tracking is stopped, v() its event queue.
package ka;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static class Queue {
        public final List<ga.d> events = new ArrayList<>();

        public synchronized void a(ga.d event) {
            events.add(event);
        }
    }

    public volatile boolean stopped;
    private final Queue queue = new Queue();

    public boolean p() {
        return stopped;
    }

    public Queue v() {
        return queue;
    }
}
