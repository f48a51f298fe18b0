// Stand-in for Firebase components' Provider of a deferred component.
package deferred;

public interface DeferredProvider {
    Object get();
}
