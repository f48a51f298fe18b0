/*
 * Forwards lifecycle events to an ApplovinAppOpenManager. ON_START calls its onResume, subject to
 * the optional call logger's approval. Every other event, and every ON_ANY dispatch, makes no
 * call.
 */
package com.ralriren.findmyphone;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class ApplovinAppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final ApplovinAppOpenManager appOpenManager;

    public ApplovinAppOpenManager_LifecycleAdapter(ApplovinAppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The manager declares no ON_ANY handler, so the any-event pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call always runs. With a logger, it runs only when
            // logger.approveCall("onResume") returns true.
            if (!hasLogger || logger.approveCall("onResume")) {
                appOpenManager.onResume();
            }
            // Events other than ON_START fall through and call nothing.
            return;
        }
    }
}
