// Stand-in for a tracker-SDK tracked event (obfuscated): e fills in device data before it is queued.
package ga;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class d implements e {
    public final String name;
    public final Map<String, Object> data = new HashMap<>();

    public d(String name) {
        this.name = name;
    }

    public void e(Context context, Object instanceState) {
        data.put("package", context.getPackageName());
        data.put("state", String.valueOf(instanceState));
    }
}
