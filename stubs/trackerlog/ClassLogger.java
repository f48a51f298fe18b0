// Stand-in for the Kochava Tracker's per-class logger: lines to logcat under its name.
package trackerlog;

import android.util.Log;

public final class ClassLogger {
    public final String name;

    public ClassLogger(String name) {
        this.name = name;
    }

    public void log(int priority, String message) {
        Log.println(priority, "KVA/" + name, message);
    }
}
