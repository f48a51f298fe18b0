// Stand-in for the TikTok events SDK entry point: its tracker logs each event and keeps its name.
package sdk;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class SdkCore {
    public static final Tracker tracker = new Tracker();

    public static final class Tracker {
        public final List<String> events = new ArrayList<>();

        public void track(String event, String eventId, JSONObject properties) {
            events.add(event);
            Log.d("TikTokEvents", event + " " + properties);
        }
    }
}
