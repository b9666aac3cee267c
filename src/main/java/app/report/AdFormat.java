/*
 * Runs the messaging token request to completion on the calling thread and moves its outcome into
 * the completion source, so whoever waits on that source's task gets either the token or the
 * exception.
 */
package app.report;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * A task run on the messaging executor (kind 9: reads the messaging token into the completion source,
 * or the failure to get it).
 */
public final class AdFormat implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public AdFormat(int kind, FirebaseMessaging messaging, TaskCompletionSource source) {
        this.kind = kind;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        // Tasks.await blocks this thread until getToken completes. On the main thread await
        // throws, and that exception, like a failed or interrupted wait, is passed on through
        // setException.
        try {
            source.setResult(Tasks.await(messaging.getToken()));
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
