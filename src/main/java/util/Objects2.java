package util;

/** The app's Kotlin-Intrinsics-style helpers; checks.*, common.*, utils.* and results.Objects2 extend it. */
public class Objects2 {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    // The same check under the name the Room callbacks and the service connection call.
    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }

    // A tracker API string: null, or empty unless allowed, is logged and rejected; a longer one is cut to maxLength.
    public static String validateString(String value, int maxLength, boolean allowEmpty, trackerlog.ClassLogger logger, String api, String param) {
        if (value == null || (!allowEmpty && value.isEmpty())) {
            logger.log(android.util.Log.WARN, api + ": Invalid value for parameter " + param);
            return null;
        }
        if (value.length() > maxLength) {
            logger.log(android.util.Log.WARN, api + ": " + param + " is longer than " + maxLength + ", truncated");
            return value.substring(0, maxLength);
        }
        return value;
    }
}
