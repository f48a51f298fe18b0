// Stand-in for OneSignal's entry object: holds the SDK instance, created on first use.
package com.onesignal;

import com.onesignal.internal.OneSignalImp;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OneSignal {
    public static final Lazy oneSignal = LazyKt.lazy(OneSignalImp::new);
}
