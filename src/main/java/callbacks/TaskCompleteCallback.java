/*
 * Bridges a Play services task to a deferred result. When the task finishes, the deferred is
 * completed once, with either the task's value or a failure wrapper.
 */
package callbacks;

import app.lockfree.DeferredResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;

/**
 * Hands the outcome of a finished task to a coroutine that awaits it (kind 24: the messaging token): its
 * result, or its failure, which the awaiting code throws.
 */
public final class TaskCompleteCallback implements OnCompleteListener<Object> {
    public final DeferredResult result;
    public final int kind;

    public TaskCompleteCallback(DeferredResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        Exception exception = task.getException();
        // The exception is checked before cancellation, so a failed task reports its own error.
        // Only a cancelled task without an exception gets the generic CancellationException.
        if (exception != null) {
            result.complete(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            result.complete(ResultKt.createFailure(new CancellationException("Task " + task + " was cancelled normally.")));
        } else {
            result.complete(task.getResult());
        }
    }
}
