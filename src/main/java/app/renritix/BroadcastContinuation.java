/*
 * Runs one coroutine step that passes the stored AppStateTracker to a UI callback, then sends a
 * broadcast limited to this app's own package. combine builds a fresh copy bound to the given
 * completion and runs it at once with the unit result, because the step has no suspension points.
 */
package app.renritix;

import app.lockfree.TaskScope;

import android.content.Context;
import android.content.Intent;

import com.ralletia.browser.PriApp;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

import app.model.AppStateTracker;

import app.home.shortcuts.UiCallback;

import app.functional.UnaryFunction;
import app.functional.BinaryFunction;
import app.coroutine.context.Continuation;

public final class BroadcastContinuation extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction invoker;
    public final AppStateTracker settings;

    public BroadcastContinuation(UiCallback callback, AppStateTracker tracker, Continuation completion) {
        super(2, completion);
        this.invoker = callback;
        this.settings = tracker;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((BroadcastContinuation) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument plays no part; only the callback and the tracker carry over into the
        // new instance.
        return new BroadcastContinuation((UiCallback) this.invoker, this.settings, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The callback runs before the broadcast is sent, so that order is fixed for every run.
        this.invoker.invoke(this.settings);
        PriApp priApp = PriApp.instance;
        Context context = com.facebook.appevents.WmVNvN_2.mn();
        Intent intent = new Intent(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        // Setting the package restricts delivery to receivers inside this same app.
        intent.setPackage(com.facebook.appevents.WmVNvN_2.mn().getPackageName());
        context.sendBroadcast(intent);
        return EmptyStateHolder.INSTANCE;
    }
}
