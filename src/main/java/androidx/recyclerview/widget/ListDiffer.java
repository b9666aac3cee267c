/*
 * Coordinates list updates across threads. A submitted list bumps WmVNvN, BackgroundDiff computes
 * the diff elsewhere, and then latchList runs through the main-thread executor. latchList installs
 * the list, dispatches the changes to VvVvVw and notifies the listeners in Wwv, and it drops any
 * result whose generation no longer matches.
 */
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import app.webstore.CacheCounter;

/**
 * The app's list differ: holds the list an adapter shows (n, read-only) and its source list (V); a new list is
 * diffed against the old one on the config's background executor (androidx.fragment.app.BackgroundDiff) and the
 * result is handed to the update callback on the main thread. WmVNvN counts the lists submitted, so that only
 * the newest diff is applied.
 */
public final class ListDiffer {

    /**
     * Posts every task to the main looper, so latchList calls run there in the order they were
     * posted.
     */
    public static final Executor NWvwNVVnNVW = new MainThreadExecutor();

    public final ListUpdateCallback VvVvVw;
    public final CacheCounter vwnvN;
    /**
     * Copy-on-write, so listeners can be added or removed while the loop in VvVvVw is iterating.
     */
    public final List Wwv = new CopyOnWriteArrayList();
    public List V;
    public List n = Collections.emptyList();
    public int WmVNvN;

    public ListDiffer(ListUpdateCallback updateCallback, CacheCounter config) {
        this.VvVvVw = updateCallback;
        this.vwnvN = config;
    }

    /** Tells the listeners that a new list is shown, then runs the commit callback if there is one. */
    public final void VvVvVw(Runnable commitCallback) {
        // Listeners get null as the previous list and n as the current one.
        for (Object listener : this.Wwv) {
            ((ListListener) listener).onCurrentListChanged(null, this.n);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    /** Shows the diffed new list if no newer one was submitted meanwhile. */
    public final void latchList(List newList, DiffUtil.DiffResult result, int generation) {
        // For example, diffs for generations 3 and 4 run together. When 3 finishes after 4 was
        // submitted, WmVNvN is 4 and the older result is ignored.
        if (generation != this.WmVNvN) {
            return;
        }
        this.V = newList;
        // The read-only view is set before dispatching, so callbacks that read n already see the
        // new list.
        this.n = Collections.unmodifiableList(newList);
        result.dispatchUpdatesTo(this.VvVvVw);
        VvVvVw(null);
    }

    static final class MainThreadExecutor implements Executor {
        final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    }
}
