// Stand-in for MediaBrowserCompat's CallbackHandler (obfuscated a_2): a main-thread Handler bound to its browser.
package android.support.v4.media;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class a_2 extends Handler {
    public final WeakReference<Object> browser;

    public a_2(Object browser) {
        super(Looper.getMainLooper());
        this.browser = new WeakReference<>(browser);
    }
}
