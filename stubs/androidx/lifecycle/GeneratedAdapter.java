// Stand-in for androidx GeneratedAdapter: the generated dispatcher of an annotated observer.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
