/*
 * Keeps one registry of shared components per process, keyed by class. initialize must run before
 * getInstance, which otherwise throws IllegalStateException. Each initialize call builds a fresh
 * registry, with a new RemoteConfigRegistry made from the application context, and replaces the
 * previous instance.
 */
package components;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigRegistry;

/** The app's component registry, set up once at start; components are looked up by class. */
public final class AppComponents {
    private static AppComponents instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppComponents(Context context) {
        components.put(RemoteConfigRegistry.class, new RemoteConfigRegistry(context));
    }

    public static synchronized AppComponents initialize(Context context) {
        // The application context is used so the registry never keeps a passed-in activity alive.
        instance = new AppComponents(context.getApplicationContext());
        return instance;
    }

    public static synchronized AppComponents getInstance() {
        if (instance == null) throw new IllegalStateException("AppComponents.initialize was not called");
        return instance;
    }

    /**
     * A class that was never registered yields null; callers cast the result themselves.
     */
    public Object get(Class<?> type) {
        return components.get(type);
    }
}
