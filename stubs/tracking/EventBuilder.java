// Stand-in for the Kochava event builder: collects an event's fields and logs it on send().
package tracking;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventBuilder {
    private final String name;
    private final JSONObject data = new JSONObject();

    public EventBuilder(String name) { this.name = name; }

    public void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void setPlatform(String v) { put("ad_platform", v); }
    public void setSource(String v) { put("ad_network_name", v); }
    public void setFormat(String v) { put("ad_type_name", v); }
    public void setCurrencyUsd() { put("currency", "USD"); }
    public void setRevenue(double v) { put("revenue", v); }
    public void setAdUnit(String v) { put("ad_mediation_name", v); }

    /**
     * This only logs the event to logcat, whereas Kochava's send hands it to the tracker for
     * reporting.
     */
    public void send() { Log.d("KochavaEvent", name + " " + data); }
}
