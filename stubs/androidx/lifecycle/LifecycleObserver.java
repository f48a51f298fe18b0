// Stand-in for androidx LifecycleObserver: marks a lifecycle observer.
package androidx.lifecycle;

public interface LifecycleObserver {
}
