// Stand-in for an analytics SDK session: an enabled switch and the records it keeps.
package analytics;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsSession {
    public boolean enabled = true;
    public final List<Object> records = new ArrayList<>();

    public boolean isEnabled() {
        return enabled;
    }

    public void record(Object record) {
        records.add(record);
    }
}
