// Stand-in for Room's MultiInstanceInvalidationClient: the state its register/unregister runnables use.
package androidx.room;

/**
 * Only holds state; unlike Room, constructing binds no service.
 */
public class MultiInstanceInvalidationClient {
    public final String name;
    public final InvalidationTracker invalidationTracker;
    public int clientId;
    public InvalidationTracker.Observer observer;
    public IMultiInstanceInvalidationService service;
    public final Object callback;

    public MultiInstanceInvalidationClient(String name, InvalidationTracker tracker, Object callback) {
        this.name = name;
        invalidationTracker = tracker;
        this.callback = callback;
    }
}
