/*
 * A success continuation that ignores the earlier result and yields an already completed task with
 * a null result, so a chain of tasks carries on once the earlier step has succeeded.
 */
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The step after a successful task whose result is not needed: it finishes with nothing. {@code kind} is
 * the role the caller gives it (7: after the remote config defaults are stored).
 */
@SuppressWarnings("rawtypes")
public final class TaskContinuation implements SuccessContinuation {
    public final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }

    /**
     * Runs only after the preceding task succeeded; a failed or cancelled task passes its outcome
     * on past this step instead.
     */
    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
