// Stand-in for datatransport CreationContext: what a backend factory builds a backend from.
package app.transport;

import android.content.Context;

import time.Clock;

public final class ClientRequestEncoder {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final String backendName;

    public ClientRequestEncoder(Context applicationContext, Clock wallClock, Clock monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
