// Stand-in for datatransport's TransportContext: a backend name and priority.
package runtime;

public class TransportContext {
    public final String backendName;
    public final int priority;

    public TransportContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
