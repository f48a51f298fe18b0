// Stand-in for Facebook SDK FacebookSdk (obfuscated w_2): application context, settings and executor.
package com.facebook;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class w_2 {
    /** Logging behaviors enabled. */
    public static final HashSet a = new HashSet();
    public static volatile Context applicationContext;
    static Executor executor;
    /** The configured application name (null: the label is used). */
    public static volatile String d;

    /** The app id from the manifest's com.facebook.sdk.ApplicationId. */
    public static String b() {
        Context context = a();
        try {
            android.os.Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            String id = meta == null ? null : meta.getString("com.facebook.sdk.ApplicationId");
            if (id != null) return id;
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
        throw new IllegalStateException("A valid Facebook app id must be set in the AndroidManifest.xml");
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The application context given to sdkInitialize. */
    public static Context a() {
        if (applicationContext == null) throw new IllegalStateException("The SDK has not been initialized");
        return applicationContext;
    }

    /** The SDK's background executor. */
    public static synchronized Executor c() {
        if (executor == null) executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "FacebookSdk");
            thread.setDaemon(true);
            return thread;
        });
        return executor;
    }

    /** Whether the app limits event and data usage. */
    public static boolean f(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getBoolean("limitEventUsage", false);
    }
}
