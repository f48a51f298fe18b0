// Stand-in for Crashlytics' Logger.
package crashlytics;

import android.util.Log;

/**
 * Logs unconditionally; Crashlytics checks Log.isLoggable first.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable e) {
        Log.w("FirebaseCrashlytics", message, e);
    }
}
