package configstore;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds a ConfigSnapshot from a copy of configs; without a time set it is stamped now. */
public final class ConfigSnapshotBuilder {
    public JSONObject configs = new JSONObject();
    public long fetchTimeMillis;

    public ConfigSnapshot build() throws JSONException {
        return new ConfigSnapshot(new JSONObject(configs.toString()), fetchTimeMillis != 0 ? fetchTimeMillis : System.currentTimeMillis());
    }
}
