/*
 * Bridges a Play services Task to a suspended continuation. A task with an exception resumes as a
 * Kotlin failure result, a cancelled task without one cancels the continuation, and any other task
 * resumes with its result. The exception is checked first, so it wins over a cancellation.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import coroutine.Resumable;
import coroutine.ResumableImpl;
import kotlin.ResultKt;

/**
 * Callback para {@link Task#addOnCompleteListener(OnCompleteListener)} que resume a coroutine.
 */
public final class TaskResumeListener implements OnCompleteListener {

    public final Resumable continuation;

    public TaskResumeListener(final ResumableImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
            } else {
                continuation.resumeWith(task.getResult());
            }
        } else {
            continuation.resumeWith(ResultKt.createFailure(exception));
        }
    }

}
