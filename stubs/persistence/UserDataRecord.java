// Stand-in for Crashlytics' user-data record: its JSON text.
package persistence;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDataRecord {
    private final String userId;

    public UserDataRecord(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("userId", userId == null ? JSONObject.NULL : userId).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
