// Stand-in for OneSignal's entry object (renamed): holds the push SDK instance, created on first use.
package pushsdk;

import com.onesignal.internal.c_2;

import lazyinit.SynchronizedLazy;

public final class PushSdkHolder {
    public static final SynchronizedLazy lazyInstance = new SynchronizedLazy(c_2::new);
}
