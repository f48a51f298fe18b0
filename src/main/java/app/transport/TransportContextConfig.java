/*
 * Holds the application context and the wall and monotonic clocks that BackendRegistry passes into
 * each ClientRequestEncoder it creates.
 */
package app.transport;

import android.content.Context;

import time.Clock;

public final class TransportContextConfig {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public TransportContextConfig(Context applicationContext, Clock wallClock, Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
