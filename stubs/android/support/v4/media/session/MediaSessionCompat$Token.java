// Stand-in for MediaSessionCompat.Token, named as the decompiled code spells it.
package android.support.v4.media.session;

public class MediaSessionCompat$Token {
}
