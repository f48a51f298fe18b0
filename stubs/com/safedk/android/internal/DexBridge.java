// Stand-in for the SafeDK DexBridge: notes the Application start hook.
package com.safedk.android.internal;

import android.app.Application;
import android.util.Log;

public final class DexBridge {
    public static void appClassOnCreateBefore(Application application) {
        Log.d("SafeDK", "app start: " + application.getClass().getName());
    }
}
