// Stand-in for androidx LifecycleRegistry: holds the current state and tells its observers of each event.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    private State state = State.INITIALIZED;
    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleObserver observer) {
        // The new observer is not brought up to the current state, unlike androidx, which first
        // replays the events it missed.
        observers.add(observer);
    }

    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : observers) {
            if (observer instanceof LifecycleEventObserver eventObserver) {
                eventObserver.onStateChanged(owner, event);
            }
        }
    }
}
