package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Follow-up steps of remote config tasks; kind 6 ends a chain with an empty result. */
public final class TaskContinuation implements SuccessContinuation<Object, Object> {
    private final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        switch (kind) {
            case 6:
                return Tasks.forResult(null);
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
