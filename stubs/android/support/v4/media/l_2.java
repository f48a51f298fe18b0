// Stand-in for MediaBrowserCompat's debug switch (obfuscated l_2.b).
package android.support.v4.media;

public final class l_2 {
    public static boolean b;
}
