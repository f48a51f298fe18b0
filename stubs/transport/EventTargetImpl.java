// Stand-in for datatransport AutoValue_TransportContext (renamed): the backend an event goes to.
package transport;

public class EventTargetImpl implements EventTarget {
    public final String backendName;

    public EventTargetImpl(String backendName) {
        this.backendName = backendName;
    }
}
