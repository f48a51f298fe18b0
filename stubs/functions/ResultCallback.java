// Stand-in for a Kotlin result callback as the Vungle SDK uses it.
package functions;

public interface ResultCallback {
    void onResult(Object result);
}
