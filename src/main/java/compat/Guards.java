package compat;

/** The app's Kotlin-Intrinsics-style check: a value that must not be null. */
public final class Guards {
    public static void reject(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
