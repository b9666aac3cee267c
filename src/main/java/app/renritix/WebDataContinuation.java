/*
 * Creates a new AppStateTracker, inserts it into the web database on the calling thread, then
 * switches to the main dispatcher to run SettingsBroadcastContinuation with it. invokeSuspend is a
 * two-state machine keyed by label. State 0 does the insert and the launch, and state 1 is the
 * resumption after the main-thread step has finished.
 */
package app.renritix;

import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import app.lockfree.CoroutineLauncher;

import com.ralletia.browser.web.db.WebDatabase;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import kotlin.Lazy;

import app.coroutine.internal.SuspendLambda;

import app.data.DatabaseProvider;


import app.coroutine.intrinsics.CoroutineSingletons;

import mainthread.MainDispatcherHolder;

import app.model.AppStateTracker;

import app.dispatch.CoroutineDispatcher;

import app.functional.UnaryFunction;
import app.functional.BinaryFunction;
import app.coroutine.context.Continuation;

public final class WebDataContinuation extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before the insert and 1 after the main-thread step has started; any other value throws.
     */
    public int label;
    public final UnaryFunction delegate;

    public WebDataContinuation(AdapterNotifier notifier, Continuation completion) {
        super(2, completion);
        this.delegate = notifier;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((WebDataContinuation) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new WebDataContinuation((AdapterNotifier) this.delegate, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{},
                        new byte[]{}));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            AppStateTracker tracker = new AppStateTracker();
            Lazy lazyProvider = WebDatabase.lazyInstance;
            // The id returned by insert is written back, so the tracker passed to the main-thread
            // step carries its database id.
            tracker.id = DatabaseProvider.get().componentFactory().insert(tracker);
            CoroutineDispatcher scheduler = DispatcherHolder.defaultDispatcher;
            CoroutineDispatcher dispatcher = MainDispatcherHolder.dispatcher;
            SettingsBroadcastContinuation next = new SettingsBroadcastContinuation(tracker, (AdapterNotifier) this.delegate, null);
            // label is set before launching, so a suspended call resumes into the state 1 branch
            // instead of inserting a second tracker.
            this.label = 1;
            if (CoroutineLauncher.runWithContext(next, this, dispatcher) == suspended) {
                return suspended;
            }
        }
        return EmptyStateHolder.INSTANCE;
    }
}
