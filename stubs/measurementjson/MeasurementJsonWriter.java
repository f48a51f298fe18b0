// Stand-in for the second OMID SDK's JSON helper: puts a value, logging instead of throwing.
package measurementjson;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class MeasurementJsonWriter {
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value instanceof Enum ? value.toString() : value);
        } catch (JSONException e) {
            Log.w("OMIDLIB", "JSONException during JSONObject.put for name [" + key + "]", e);
        }
    }
}
