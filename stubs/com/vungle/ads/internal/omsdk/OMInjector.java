// Stand-in for Vungle's OM SDK injector: a() activates the measurement SDK once.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public boolean activated;

    public static void a(OMInjector injector) {
        injector.activated = true;
    }
}
