/*
 * Continues a task chain with an already completed task whose result is null, whatever the
 * previous result was. then runs only after the previous task succeeded, because a failure skips a
 * SuccessContinuation and reaches the chain unchanged.
 */
package app.steps;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A step of a task chain that drops the previous result once it succeeded (kind 8: after a remote config
 * fetch), so the chain goes on with none.
 */
public final class SuccessStep implements SuccessContinuation<Object, Void> {
    public final int kind;

    public SuccessStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
