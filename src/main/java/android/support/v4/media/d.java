package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.collection.ArrayMap;

public abstract class d implements i_2 {
    public k_2 f;
    public Messenger g;
    public MediaSessionCompat$Token h;
    public final a_2 d = new a_2(this);
    public final ArrayMap e = new ArrayMap<>();
    public final Context a;
    public final Bundle c;
    public final MediaBrowser b;

    public d(Context context, ComponentName name, c_2 callback) {
        a = context;
        c = new Bundle();
        c.putInt("extra_client_version", 1);
        // The callback reports back to this browser once connected.
        callback.b = this;
        // The same bundle, carrying client version 1, goes to the platform browser as root hints,
        // so the service receives it when connecting.
        b = new MediaBrowser(context, name, (MediaBrowser.ConnectionCallback) callback.a, c);
    }
}
