package logging;

import android.util.Log;

import trackerlog.ClassLogger;

/** Writes a tracker API call to the tracker's log. */
public final class LogHelper {
    public static void log(ClassLogger logger, String message) {
        logger.log(Log.INFO, message);
    }
}
