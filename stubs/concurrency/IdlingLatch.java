// Stand-in for the Tracker (Kochava) SDK's idling latch.
package concurrency;

public final class IdlingLatch {
}
