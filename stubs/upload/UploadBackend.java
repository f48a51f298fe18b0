// Stand-in for datatransport TransportBackend (renamed): decorate adds the backend's metadata to an event.
package upload;

import transport.EventRecord;

public class UploadBackend {
    public final String name;

    public UploadBackend(String name) {
        this.name = name;
    }

    public EventRecord decorate(EventRecord event) {
        EventRecord decorated = new EventRecord(event.name, event.payload);
        decorated.metadata.putAll(event.metadata);
        decorated.metadata.put("backend", name);
        return decorated;
    }
}
