/*
 * Wraps the platform MediaBrowser for MediaBrowserCompat: the constructor points the compat
 * connection callback back at this browser, then builds the platform browser with that callback
 * and root hints carrying the client version.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.collection.ArrayMap;

/** MediaBrowserCompat's browser on the platform MediaBrowser. */
public abstract class MediaBrowserImplApi21 implements MediaBrowserCompat.MediaBrowserImpl {
    public MediaBrowserCompat.ServiceBinderWrapper serviceBinderWrapper;
    public Messenger callbacksMessenger;
    public MediaSessionCompat.Token mediaSessionToken;
    /**
     * Created with this browser, so messages it handles reach this instance.
     */
    public final MediaBrowserCompat.CallbackHandler handler = new MediaBrowserCompat.CallbackHandler(this);
    public final ArrayMap subscriptions = new ArrayMap<>();
    public final Context context;
    public final Bundle rootHints;
    public final MediaBrowser browserFwk;

    public MediaBrowserImplApi21(Context context, ComponentName name, MediaBrowserCompat.ConnectionCallback callback) {
        this.context = context;
        rootHints = new Bundle();
        rootHints.putInt("extra_client_version", 1);
        // The callback reports back to this browser once connected.
        callback.connectionCallbackInternal = this;
        // Built last, once rootHints is filled and the callback refers to this browser, so the
        // platform browser receives both.
        browserFwk = new MediaBrowser(context, name, callback.connectionCallbackFwk, rootHints);
    }
}
