// Stand-in for datatransport's Logging: errors to logcat.
package v3;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message, Exception e) {
        Log.e("TRuntime." + tag, message, e);
    }
}
