// Stand-in for androidx LifecycleRegistry: holds the current state (c) and tells its observers of each event.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    public State c = State.INITIALIZED;
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    // addObserver
    public void a(LifecycleObserver observer) {
        observers.add(observer);
    }

    public void handleLifecycleEvent(Event event) {
        c = event.getTargetState();
        for (LifecycleObserver observer : observers) {
            if (observer instanceof LifecycleEventObserver eventObserver) {
                eventObserver.onStateChanged(owner, event);
            }
        }
    }
}
