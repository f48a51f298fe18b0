// Stand-in for Firebase Performance TransportManager: keeps each metric sent with its app state (no server).
package transport;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import metrics.OriginProductId;
import metrics.ProcessState;

public class LoggingFlagCache {
    public static final Logger logger = new Logger("FirebasePerformance", "TransportManager");
    public final List<Object[]> sent = new ArrayList<>();

    public synchronized void send(OriginProductId builder, ProcessState state) {
        sent.add(new Object[]{builder.metric, state});
        logger.debug("Logging " + builder.metric + " in " + state);
    }
}
