// Stand-in for Firebase Performance SessionManager: b starts a session for the app context.
package com.google.firebase.perf.session;

import android.content.Context;

import session.ClientRequest;

public class SessionManager {
    public Context appContext;
    public ClientRequest session;

    public static void b(SessionManager manager, Context context, ClientRequest session) {
        manager.appContext = context.getApplicationContext();
        manager.session = session;
    }
}
