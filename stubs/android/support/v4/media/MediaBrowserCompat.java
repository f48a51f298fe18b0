// Stand-in for the support library's MediaBrowserCompat: its debug switch and the nested types its browser implementation uses.
package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class MediaBrowserCompat {
    public static boolean DEBUG;

    public interface MediaBrowserImpl {
    }

    // The platform callback and the browser it reports back to once connected.
    public static class ConnectionCallback {
        public final MediaBrowser.ConnectionCallback connectionCallbackFwk = new MediaBrowser.ConnectionCallback();
        public Object connectionCallbackInternal;
    }

    // A main-thread Handler bound to its browser.
    public static class CallbackHandler extends Handler {
        public final WeakReference<Object> browser;

        public CallbackHandler(Object browser) {
            super(Looper.getMainLooper());
            this.browser = new WeakReference<>(browser);
        }
    }

    public static class ServiceBinderWrapper {
    }
}
