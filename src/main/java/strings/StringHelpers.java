package strings;

/** The app's Kotlin string-template helper: appends a value and a suffix and builds the string. */
public final class StringHelpers {
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
