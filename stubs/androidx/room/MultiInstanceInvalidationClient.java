// Stand-in for Room's MultiInstanceInvalidationClient: the state its register/unregister runnables use.
package androidx.room;

public class MultiInstanceInvalidationClient {
    public final String a;
    public final InvalidationTracker b;
    public int e;
    public InvalidationTracker.Observer f;
    public IMultiInstanceInvalidationService g;
    public final Object h;

    public MultiInstanceInvalidationClient(String name, InvalidationTracker tracker, Object callback) {
        a = name;
        b = tracker;
        h = callback;
    }
}
