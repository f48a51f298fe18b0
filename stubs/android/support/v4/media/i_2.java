// Stand-in for MediaBrowserCompat's MediaBrowserImpl interface (obfuscated i_2).
package android.support.v4.media;

public interface i_2 {
}
