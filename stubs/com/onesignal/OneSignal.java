// Stand-in for OneSignal's entry object: holds the SDK instance, created on first use, and its user manager.
package com.onesignal;

import com.onesignal.internal.OneSignalImp;
import com.onesignal.user.internal.UserManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OneSignal {
    public static final Lazy oneSignal = LazyKt.lazy(OneSignalImp::new);

    public static UserManager getUser() {
        return UserManager.INSTANCE;
    }
}
