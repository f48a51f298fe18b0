package util;

/** The ad wrapper's debug switch: extra checks (e.g. the native media size warning) run only when set. */
public final class DebugFlag {
    public static boolean DEBUG;
}
