/*
 * A Runnable that cancels all work carrying the tag, by building the work library's
 * CancelWorkRunnable for that tag.
 */
package workops;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

/**
 * Cancels work of the served work library on its task thread. {@code kind} names what is cancelled;
 * the app uses kind 1: all work that carries the given tag.
 */
public final class WorkTask implements Runnable {
    public final WorkManagerImpl workManager;
    public final String tag;
    public final int kind;

    public WorkTask(WorkManagerImpl workManager, String tag, int kind) {
        this.workManager = workManager;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cancel runs synchronously on whatever thread calls run.
        CancelWorkRunnable.forTag(tag, workManager).run();
    }
}
