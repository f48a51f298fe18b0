package common;

/** util.Objects2 under the name the gatekeeper and sort files import, with a long comparison. */
public final class Objects2 extends util.Objects2 {
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }
}
