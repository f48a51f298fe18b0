// Stand-in for the Tracker (Kochava) SDK's idling latch: counts work in flight.
package concurrency;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdlingLatch {
    public final AtomicInteger busy = new AtomicInteger();
}
