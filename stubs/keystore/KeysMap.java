// Stand-in for Crashlytics' key map.
package keystore;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Crashlytics' KeysMap, this one enforces no limit on entry count or length.
 */
public class KeysMap {
    public final Map<String, String> keys = new HashMap<>();

    public synchronized Map<String, String> getKeys() {
        return new HashMap<>(keys);
    }
}
