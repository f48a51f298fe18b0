package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.concurrent.Executor;

import configstore.ConfigSnapshot;
import configstore.ConfigSnapshotBuilder;
import configstore.RemoteConfigHelper;
import configstore.RemoteConfigValues;
import settings.FetchSettings;

/**
 * The remote config of one namespace: default, fetched and active values. No config server is
 * set up, so a fetch brings no values, and activation makes the defaults (with anything fetched
 * over them) the active values.
 */
public final class RemoteConfigHolder {
    public final Context context;
    public final Executor executor;
    public final RemoteConfigValues defaultsCache = new RemoteConfigValues();
    public final RemoteConfigValues fetchedCache = new RemoteConfigValues();
    public final RemoteConfigValues activatedCache = new RemoteConfigValues();
    public final RemoteConfigHelper helper = new RemoteConfigHelper(activatedCache, defaultsCache);
    public FetchSettings settings = new FetchSettings();
    // Crashlytics' rollouts subscribers (g_4) hear of the active config (c) on the executor (f).
    public final com.google.firebase.messaging.u_2 rolloutsHandler = new com.google.firebase.messaging.u_2(0);

    public RemoteConfigHolder(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        rolloutsHandler.c = activatedCache;
        rolloutsHandler.f = executor;
        rolloutsHandler.g_4 = new java.util.HashSet<>();
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, unused -> activate());
    }

    // Within minimumFetchIntervalSeconds of the last fetch the cached result stands.
    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            ConfigSnapshot last = fetchedCache.getCurrent();
            if (last == null || now - last.fetchTimeMillis >= settings.minimumFetchIntervalSeconds * 1000L) {
                ConfigSnapshotBuilder builder = ConfigSnapshot.newBuilder();
                builder.fetchTimeMillis = now;
                fetchedCache.put(builder.build());
            }
            return null;
        });
    }

    // Completes with true when the active values changed.
    public Task<Boolean> activate() {
        ConfigSnapshot defaults = defaultsCache.getCurrent();
        ConfigSnapshot fetched = fetchedCache.getCurrent();
        ConfigSnapshot active = activatedCache.getCurrent();
        try {
            JSONObject merged = defaults != null ? new JSONObject(defaults.configs.toString()) : new JSONObject();
            if (fetched != null) {
                for (Iterator<String> keys = fetched.configs.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    merged.put(key, fetched.configs.get(key));
                }
            }
            if (active != null && active.configs.toString().equals(merged.toString())) {
                return Tasks.forResult(false);
            }
            ConfigSnapshotBuilder builder = ConfigSnapshot.newBuilder();
            builder.configs = merged;
            builder.fetchTimeMillis = fetched != null ? fetched.fetchTimeMillis : System.currentTimeMillis();
            return activatedCache.put(builder.build()).onSuccessTask(executor, snapshot -> Tasks.forResult(true));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
