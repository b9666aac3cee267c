/*
 * Keeps the crash-reporting state of one run: a list of app exceptions that is later written to
 * the log, a coordinator whose pending reports are cleared on an executor, a single-thread worker
 * that runs such work in order, and a completion source that marks when the unsent reports have
 * been dealt with. Callers wait on unsentReportsHandled() until something completes that source.
 */
package crash;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The crash reporter's controller: the app exceptions recorded in this run, the coordinator of the
 * stored reports, its background worker, and the task completed once the unsent reports were handled.
 */
public final class CrashController {
    /** Keeps the crash reports written so far until they are sent. */
    public static final class ReportCoordinator {
        public final List<Object> pendingReports = new ArrayList<>();

        /** Hands every pending report on (sent ones leave the list) on the executor. */
        public Task<Void> sendReports(String sessionId, Executor executor) {
            // The returned task completes only after the executor has run the body, so callers can
            // chain on it; if the executor never runs the body, the task never completes.
            TaskCompletionSource<Void> done = new TaskCompletionSource<>();
            executor.execute(() -> {
                // Locking the list keeps the logged count and the clear consistent with any other
                // code that locks the same list.
                synchronized (pendingReports) {
                    Log.d("FirebaseCrashlytics", "Sending " + pendingReports.size() + " reports");
                    pendingReports.clear();
                }
                // The result is set after the lock is released, at a point when the list is
                // already empty.
                done.setResult(null);
            });
            return done.getTask();
        }
    }

    /** The single thread the controller's work runs on. */
    public static final class BackgroundWorker {
        /**
         * With a single thread, submitted work runs one job at a time, in the order it was
         * submitted.
         */
        public final Executor executor = Executors.newSingleThreadExecutor();
    }

    public final List<Throwable> appExceptions = new ArrayList<>();
    public final ReportCoordinator reportCoordinator = new ReportCoordinator();
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();

    /** Logs the app exceptions recorded in this run as events of the report. */
    public static void logAppExceptionEvents(CrashController controller) {
        // Iterates over the list directly, so the list must not be changed while this loop runs.
        for (Throwable throwable : controller.appExceptions) {
            Log.d("FirebaseCrashlytics", "App exception event", throwable);
        }
    }

    public Task<Void> unsentReportsHandled() {
        // Once the source is complete, a separate finished task with a null result is returned;
        // before that, the source's own pending task is returned, and it completes when the source
        // is set.
        return unsentReportsHandled.getTask().isComplete() ? Tasks.forResult(null) : unsentReportsHandled.getTask();
    }
}
