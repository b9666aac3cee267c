/*
 * Logs a warning with the task's exception when the observed task ends without success; a
 * successful task is ignored.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Hears the end of a task chain (kind 11: the remote config fetch and activation) and logs a failure.
 */
public final class CompletionListener implements OnCompleteListener<Object> {
    public final int kind;

    public CompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // A cancelled task is also unsuccessful, so it is logged too, with a null exception.
        if (!task.isSuccessful()) {
            Log.w("RemoteConfig", "Fetch failed", task.getException());
        }
    }
}
