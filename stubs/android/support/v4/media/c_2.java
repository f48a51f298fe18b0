// Stand-in for MediaBrowserCompat.ConnectionCallback (obfuscated c_2): the platform callback (a) and its browser (b).
package android.support.v4.media;

import android.media.browse.MediaBrowser;

public class c_2 {
    public final Object a = new MediaBrowser.ConnectionCallback();
    public Object b;
}
