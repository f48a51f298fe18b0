// Stand-in for the Tracker (Kochava) SDK's event: a name and its data, serialized as JSON.
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackedEvent implements Event {
    public final String name;
    public final JSONObject data;

    public TrackedEvent(String name, JSONObject data) {
        this.name = name;
        this.data = data;
    }

    public JSONObject serialize() {
        try {
            return new JSONObject().put("event_name", name).put("event_data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
