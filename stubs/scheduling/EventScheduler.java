// Stand-in for datatransport DefaultScheduler (renamed): its backends by name and the store that guards scheduling.
package scheduling;

import java.util.Map;
import java.util.logging.Logger;

import store.EventStore;
import upload.UploadBackend;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime.DefaultScheduler");
    public final Map<String, UploadBackend> backendRegistry;
    public final Object guard;

    public EventScheduler(Map<String, UploadBackend> backendRegistry, EventStore guard) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
    }
}
