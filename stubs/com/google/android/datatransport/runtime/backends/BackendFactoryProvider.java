// Stand-in for datatransport's MetadataBackendRegistry.BackendFactoryProvider: factories named by the manifest's backend: meta-data.
package com.google.android.datatransport.runtime.backends;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

/**
 * Reads the backend: meta-data once, maps each comma-separated name to its factory class and
 * instantiates it by reflection; the kind argument is ignored.
 */
public final class BackendFactoryProvider {
    public final Context context;
    public HashMap<String, String> factories;

    public BackendFactoryProvider(Context context, int kind) {
        this.context = context;
    }

    public CctBackendFactory get(String name) {
        if (factories == null) {
            factories = new HashMap<>();
            try {
                ServiceInfo info = context.getPackageManager().getServiceInfo(
                        new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null) {
                    for (String key : meta.keySet()) {
                        Object value = meta.get(key);
                        if (value instanceof String && key.startsWith("backend:")) {
                            for (String backend : ((String) value).split(",", -1)) {
                                if (!backend.trim().isEmpty()) factories.put(backend.trim(), key.substring(8));
                            }
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                android.util.Log.w("BackendRegistry", "Application info not found.");
            }
        }
        String className = factories.get(name);
        if (className == null) return null;
        try {
            return (CctBackendFactory) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            android.util.Log.w("BackendRegistry", "Could not instantiate " + className, e);
            return null;
        }
    }
}
