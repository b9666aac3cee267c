/*
 * A coroutine block with two modes. Started with onMain false, on its first step it launches a
 * copy of itself with onMain true on the main dispatcher through withContext, and suspends until
 * that copy finishes. The onMain copy replaces the activity adapter's items with the rows and
 * notifies the adapter. label records that the hop has started, so a resumption does not launch it
 * again.
 */
package webstore;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;

import com.ralletia.browser.store.activity.WebStoreActivity;

import core.EmptyStateHolder;
import mainthread.MainDispatcherHolder;
import runtime.ResultChecks;

/**
 * Shows the rows of the web store (section headers and site tiles, in the order WebStoreDb gives them)
 * in the store's list: the rows are copied off the main thread, then a second block on the main
 * dispatcher puts them into the adapter.
 */
public final class StoreLoadBlock extends SuspendLambda implements BinaryFunction {
    public int label;
    public final List rows;
    public final WebStoreActivity activity;
    public final boolean onMain;

    public StoreLoadBlock(List rows, WebStoreActivity activity, Continuation completion) {
        this(rows, activity, false, completion);
    }

    public StoreLoadBlock(List rows, WebStoreActivity activity, boolean onMain, Continuation completion) {
        super(2, completion);
        this.rows = rows;
        this.activity = activity;
        this.onMain = onMain;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // Creates a fresh block bound to the completion and runs it at once with the unit result,
        // so each invocation has its own label.
        return ((StoreLoadBlock) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StoreLoadBlock(this.rows, this.activity, this.onMain, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The main-thread half: a null adapter means nothing is shown, and the block still
        // finishes.
        if (this.onMain) {
            MultiTypeAdapter adapter = this.activity.adapter;
            if (adapter != null) {
                ArrayList items = (ArrayList) adapter.items;
                // Clearing and refilling the same list in place keeps the adapter's own list
                // reference; notifyDataSetChanged then redraws everything.
                items.clear();
                items.addAll(this.rows);
                adapter.notifyDataSetChanged();
            }
            return EmptyStateHolder.INSTANCE;
        }
        if (this.label == 0) {
            this.label = 1;
            // The rows are copied, so later changes to the caller's list can't reach the adapter.
            StoreLoadBlock show = new StoreLoadBlock(new ArrayList(this.rows), this.activity, true, null);
            // If withContext finishes without suspending, the block completes at once. On resume,
            // label is 1, so the hop is skipped and the unit result is returned.
            if (CoroutineLauncher.withContext(show, this, MainDispatcherHolder.MAIN) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return EmptyStateHolder.INSTANCE;
    }
}
