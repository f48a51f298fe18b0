// Stand-in for datatransport EventInternal (renamed): an event's name, payload and metadata.
package transport;

import java.util.HashMap;
import java.util.Map;

public class EventRecord {
    public final String name;
    public final byte[] payload;
    public final Map<String, String> metadata = new HashMap<>();

    public EventRecord(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
