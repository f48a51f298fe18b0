// Stand-in for the support library's MediaSessionCompat: only its Token type.
package android.support.v4.media.session;

public final class MediaSessionCompat {
    public static class Token {
    }
}
