// Stand-in for a tracker-SDK time helper (obfuscated): b seconds elapsed since a time in millis.
package h0;

public class l_2 {
    public static double b(long sinceMillis) {
        return Math.round((System.currentTimeMillis() - sinceMillis) / 100.0) / 10.0;
    }
}
