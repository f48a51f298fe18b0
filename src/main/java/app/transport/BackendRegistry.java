/*
 * Creates transport backends by name and caches them, one per name. The factory provider maps a
 * name to a factory. Each backend is built around a ClientRequestEncoder made from that name and
 * from the context and clocks of the shared TransportContextConfig.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.BackendFactoryProvider;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backendCache;
    public final BackendFactoryProvider factoryResolver;
    public final TransportContextConfig config;

    public BackendRegistry(Context applicationContext, TransportContextConfig config) {
        BackendFactoryProvider factoryResolver = new BackendFactoryProvider(applicationContext, 16);
        backendCache = new HashMap();
        this.factoryResolver = factoryResolver;
        this.config = config;
    }

    /**
     * Synchronized so that two threads asking for the same name get one cached instance rather
     * than each creating its own.
     */
    public final synchronized Backend getBackend(String name) {
        if (backendCache.containsKey(name)) {
            return (Backend) backendCache.get(name);
        }
        CctBackendFactory factory = factoryResolver.get(name);
        if (factory == null) {
            // A missing factory is not cached, so each later call for that name looks it up again.
            return null;
        }
        TransportContextConfig transportContextConfig = this.config;
        Backend backend =
                factory.create(
                        new ClientRequestEncoder(
                                transportContextConfig.applicationContext,
                                transportContextConfig.wallClock,
                                transportContextConfig.monotonicClock,
                                name));
        backendCache.put(name, backend);
        return backend;
    }
}
