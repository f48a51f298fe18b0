// Stand-in for Lottie's Logger: warnings to logcat.
package logging;

import android.util.Log;

public final class LogUtil {
    public static void warn(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
