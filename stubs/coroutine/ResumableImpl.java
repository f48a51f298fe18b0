// Stand-in for kotlinx.coroutines CancellableContinuationImpl: resumes its delegate once; cancel resumes it with a failure.
package coroutine;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

/**
 * A resume after cancel throws here, unlike kotlinx, which ignores a resume after cancellation.
 */
public final class ResumableImpl implements Resumable {
    public final Continuation delegate;
    public boolean done;

    public ResumableImpl(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized boolean cancel(Throwable cause) {
        if (done) return false;
        CancellationException e = new CancellationException("Continuation cancelled");
        if (cause != null) e.initCause(cause);
        resumeWith(kotlin.ResultKt.createFailure(e));
        return true;
    }

    @Override
    public synchronized void resumeWith(Object result) {
        if (done) throw new IllegalStateException("Already resumed");
        done = true;
        delegate.resumeWith(result);
    }
}
