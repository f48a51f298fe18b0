package pushsdk;

import com.onesignal.internal.c_2;

import lazyinit.SynchronizedLazy;

/** The push SDK entry, created on first use. */
public final class PushSdkHolder {
    public static final SynchronizedLazy lazyInstance = new SynchronizedLazy(c_2::new);
}
