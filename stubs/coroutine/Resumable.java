// Stand-in for kotlinx.coroutines CancellableContinuation (renamed).
package coroutine;

public interface Resumable {
    boolean cancel(Throwable cause);

    void resumeWith(Object result);
}
