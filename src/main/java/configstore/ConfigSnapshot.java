package configstore;

import org.json.JSONObject;

/** A set of config values and the time they were fetched. */
public final class ConfigSnapshot {
    public final JSONObject configs;
    public final long fetchTimeMillis;

    ConfigSnapshot(JSONObject configs, long fetchTimeMillis) {
        this.configs = configs;
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public static ConfigSnapshotBuilder newBuilder() {
        return new ConfigSnapshotBuilder();
    }
}
