package strings;

/** The app's Kotlin helper for a value read only for its side effects. */
public final class StringUtils {
    public static void consume(Object value) {
    }

    // A cast Kotlin kept only for its check; any value passes here.
    public static void checkCast(Object value) {
    }
}
