// Stand-in for a Firebase listener registry (obfuscated): h stores the items published for a key.
package b6;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class g_2 {
    public final Map<String, List<?>> published = new HashMap<>();

    public synchronized void h(String key, List<?> items) {
        published.put(key, items);
    }
}
