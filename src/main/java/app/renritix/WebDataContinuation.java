package app.renritix;

import launch.DispatcherSet;
import launch.Scope;
import app.lockfree.CoroutineLauncher;

import com.ralletia.browser.web.db.WebDatabase;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import kotlin.Lazy;

import coroutines.ContinuationImpl;

import db.DatabaseProvider;

import dispatch.MainDispatcher;

import intrinsics.CoroutineSuspended;

import loader.MainDispatcherLoader;

import model.AppStateTracker;

import scheduling.DefaultScheduler;

import app.functional.UnaryFunction;
import app.functional.BinaryFunction;
import app.coroutine.context.Continuation;

public final class WebDataContinuation extends ContinuationImpl implements BinaryFunction {
    public int label;
    public final UnaryFunction delegate;

    public WebDataContinuation(AdapterNotifier notifier, Continuation completion) {
        super(2, completion);
        this.delegate = notifier;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((WebDataContinuation) create((Scope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new WebDataContinuation((AdapterNotifier) this.delegate, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspended suspended = CoroutineSuspended.COROUTINE_SUSPENDED;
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
            tracker.id = DatabaseProvider.get().componentFactory().insert(tracker);
            DefaultScheduler scheduler = DispatcherSet.defaultDispatcher;
            MainDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            SettingsBroadcastContinuation next = new SettingsBroadcastContinuation(tracker, (AdapterNotifier) this.delegate, null);
            this.label = 1;
            if (CoroutineLauncher.runWithContext(next, this, dispatcher) == suspended) {
                return suspended;
            }
        }
        return EmptyStateHolder.INSTANCE;
    }
}
