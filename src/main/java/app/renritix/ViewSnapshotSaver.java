/*
 * Suspend state machine with two states. On the first run it sets label to 1 and hands a
 * PageShareRequest for the view and path to withContext on the main dispatcher. On resume it only
 * rethrows a failure. Either way it ends with the empty state holder, so callers get no result
 * value.
 */
package app.renritix;

import android.view.View;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;

import mainthread.MainDispatcherHolder;

import runtime.ResultChecks;

/**
 * Saves what a view shows as the tab's snapshot: the drawing and the PNG file are made on the main thread,
 * where the view may be drawn.
 */
public final class ViewSnapshotSaver extends SuspendLambda implements BinaryFunction {
    public final View view;
    public final String path;
    public int label;

    public ViewSnapshotSaver(View view, String path, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.path = path;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // A fresh copy with the same view and path is created for each launch and then run from
        // label 0.
        return ((ViewSnapshotSaver) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewSnapshotSaver(this.view, this.path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultChecks.throwOnFailure(obj);
            // Set before the switch so that a resume after suspension takes the else branch
            // instead of starting again.
            this.label = 1;
            Object result = CoroutineLauncher.withContext(new PageShareRequest(this.view, this.path, null), this,
                    MainDispatcherHolder.MAIN);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultChecks.throwOnFailure(obj);
        }
        return EmptyStateHolder.INSTANCE;
    }
}
