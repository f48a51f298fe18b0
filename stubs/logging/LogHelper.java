// Stand-in for the Kochava Tracker's API-call log helper: writes the call to the tracker's log.
package logging;

import android.util.Log;

import trackerlog.ClassLogger;

public final class LogHelper {
    public static void log(ClassLogger logger, String message) {
        logger.log(Log.INFO, message);
    }
}
