// Stand-in for Firebase Performance's metric builder (obfuscated): d adds to a named counter.
package k7;

import java.util.HashMap;
import java.util.Map;

public class f {
    public final Map<String, Long> counters = new HashMap<>();

    public synchronized void d(String name, long increment) {
        counters.merge(name, increment, Long::sum);
    }
}
