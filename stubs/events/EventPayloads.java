// Stand-in for the TikTok SDK's base payload: the device part every monitor event carries.
package events;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayloads {
    public static JSONObject basePayload() throws JSONException {
        return new JSONObject().put("os", "android").put("os_version", Build.VERSION.RELEASE).put("model", Build.MODEL);
    }
}
