// Stand-in for OneSignal's SDK entry: init records the app id; login makes the external ID the tag owner.
package com.onesignal.internal;

import android.content.Context;

import com.onesignal.user.internal.UserManager;

public class OneSignalImp {
    public String appId;

    public void initWithContext(Context context, String appId) {
        this.appId = appId;
    }

    public void login(String externalId) {
        UserManager.externalId = externalId;
    }
}
