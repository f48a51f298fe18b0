// Stand-in for the Kochava Tracker's API-call log helper: writes the call to the tracker's log.
package logging;

import android.util.Log;

import trackerlog.ClassLogger;

public final class LogHelper {
    public static void log(ClassLogger logger, String message) {
        logger.log(Log.INFO, message);
    }

    // A tracker API string: null, or empty unless allowed, is logged and rejected; a longer one is cut to maxLength.
    public static String validateString(String value, int maxLength, boolean allowEmpty, ClassLogger logger, String api, String param) {
        if (value == null || (!allowEmpty && value.isEmpty())) {
            logger.log(Log.WARN, api + ": Invalid value for parameter " + param);
            return null;
        }
        if (value.length() > maxLength) {
            logger.log(Log.WARN, api + ": " + param + " is longer than " + maxLength + ", truncated");
            return value.substring(0, maxLength);
        }
        return value;
    }
}
