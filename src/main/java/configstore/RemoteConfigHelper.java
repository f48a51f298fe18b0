package configstore;

import android.util.Log;

import java.util.regex.Pattern;

/** Reads config values: the active value of a key, else its default. */
public final class RemoteConfigHelper {
    // Values read as true.
    public static final Pattern pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public final RemoteConfigValues activeValues;
    public final RemoteConfigValues defaultValues;

    public RemoteConfigHelper(RemoteConfigValues activeValues, RemoteConfigValues defaultValues) {
        this.activeValues = activeValues;
        this.defaultValues = defaultValues;
    }

    // null when the snapshot is missing or lacks the key.
    public static String getString(RemoteConfigValues values, String key) {
        ConfigSnapshot snapshot = values.getCurrent();
        if (snapshot == null || !snapshot.configs.has(key)) return null;
        return snapshot.configs.optString(key);
    }

    // Reports that an active value was read.
    public void callListeners(ConfigSnapshot snapshot, String key) {
        Log.d("FirebaseRemoteConfig", "active value of " + key + " read (fetched at " + snapshot.fetchTimeMillis + ")");
    }
}
