// Stand-in for the Tracker (Kochava) SDK's Logger: writes to logcat under domain/tag.
package logging;

import android.util.Log;

public class Logger {
    public final String domain;
    public final String tag;

    public Logger(String domain, String tag) {
        this.domain = domain;
        this.tag = tag;
    }

    public void debug(Object message) {
        Log.d(domain, tag + ": " + message);
    }

    // info
    public void b(String message) {
        Log.i(domain, tag + ": " + message);
    }
}
