/*
 * A two-state suspend action that creates a new page record and then hands it to a UI callback. In
 * state 0 it saves a fresh AppStateTracker through the page DAO and writes the returned id back
 * into it. It then runs a BroadcastContinuation holding the callback and the entry on the main
 * dispatcher. If that run suspends, label 1 makes the next invokeSuspend call only check the
 * result and finish.
 */
package app.renritix;

import app.coroutine.context.Continuation;
import app.data.DatabaseProvider;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.internal.SuspendLambda;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import mainthread.MainDispatcherHolder;
import app.model.AppStateTracker;
import app.dispatch.CoroutineDispatcher;
import app.home.shortcuts.UiCallback;

import com.ralletia.browser.web.db.WebDatabase;

import core.EmptyStateHolder;
import common.InstanceHolder;
import runtime.ResultChecks;

public final class InsertPageAction extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction $callback;
    /**
     * Resume point: 0 before the insert and 1 after the main-thread step has started. Any other
     * value throws.
     */
    public int label;

    public InsertPageAction(UiCallback uiCallback, Continuation continuation) {
        super(2, continuation);
        this.$callback = uiCallback;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((InsertPageAction) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertPageAction((UiCallback) this.$callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.checkResult(obj);
            AppStateTracker appStateTracker = new AppStateTracker();
            InstanceHolder holder = WebDatabase.holder;
            // The id returned by save is stored on the entry, so the callback that runs later sees
            // the persisted record's id.
            appStateTracker.id = DatabaseProvider.get().pageDao().save(appStateTracker);
            CoroutineDispatcher sharedDispatcher = DispatcherHolder.defaultDispatcher;
            CoroutineDispatcher uiDispatcher = MainDispatcherHolder.dispatcher;
            BroadcastContinuation activityRef = new BroadcastContinuation((UiCallback) this.$callback, appStateTracker, null);
            // Set before runWith so that a suspended run resumes in the i == 1 branch and does not
            // insert a second record.
            this.label = 1;
            // If runWith completes without suspending, control falls through to the empty result.
            if (CoroutineLauncher.runWith(activityRef, this, uiDispatcher) == suspendState) {
                return suspendState;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
            ResultChecks.checkResult(obj);
        }
        return EmptyStateHolder.INSTANCE;
    }
}
