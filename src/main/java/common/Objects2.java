package common;

/** The app's Kotlin-Intrinsics-style checks and comparisons. */
public final class Objects2 {
    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }
}
