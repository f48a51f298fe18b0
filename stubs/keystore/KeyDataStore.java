// Stand-in for Crashlytics' key store: the last keys written per session (kept in memory).
package keystore;

import java.util.HashMap;
import java.util.Map;

public class KeyDataStore {
    public final Map<String, Map> written = new HashMap<>();

    public synchronized void writeKeys(String sessionId, Map keys, boolean internal) {
        written.put((internal ? "internal-" : "") + sessionId, keys);
    }
}
