package remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import executors.DirectExecutor;

/** One RemoteConfigHolder per namespace ("firebase" is the app's). */
public final class RemoteConfigRegistry implements interop.RemoteConfigProvider {
    private final Context context;
    private final Map<String, RemoteConfigHolder> holders = new HashMap<>();

    public RemoteConfigRegistry(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfigHolder get(String namespace) {
        RemoteConfigHolder holder = holders.get(namespace);
        if (holder == null) {
            // Without a server there is no I/O to move off the calling thread.
            holder = new RemoteConfigHolder(context, DirectExecutor.INSTANCE);
            holders.put(namespace, holder);
        }
        return holder;
    }
}
