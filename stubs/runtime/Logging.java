// Stand-in for datatransport's Logging helper.
package runtime;

import android.util.Log;

public final class Logging {
    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void debug(String name, String format, Object arg) {
        // Unlike datatransport, skips the Log.isLoggable check before logging.
        Log.d(tag(name), String.format(format, arg));
    }

    public static void error(String name, String message, Throwable e) {
        Log.e(tag(name), message, e);
    }
}
