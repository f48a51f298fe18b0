// Stand-in for FirebaseMessaging: a() the registration token, made on this device once (no server here).
package com.google.firebase.messaging;

import java.util.UUID;

public class FirebaseMessaging {
    private String token;
    // The Firebase app this instance belongs to.
    public appcore.AppInstance a;

    public synchronized String a() {
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        return token;
    }
}
