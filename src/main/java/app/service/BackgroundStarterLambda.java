/*
 * Suspend lambda that asks the NotificationHelper singleton to start the SEARCH foreground
 * notification and then the FUNCTION one. combine builds a fresh instance through create, runs
 * invokeSuspend at once with the empty-state marker, and returns that marker rather than the
 * lambda's result. ServiceStartCoroutine runs it on the main dispatcher.
 */
package app.service;

import app.functional.BinaryFunction;

import app.lockfree.TaskScope;

import app.coroutine.context.Continuation;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.bitmap.NotificationHelper;
import app.bitmap.NotificationKind;

import app.coroutine.internal.SuspendLambda;

public final class BackgroundStarterLambda extends SuspendLambda implements BinaryFunction {
    public BackgroundStarterLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        BackgroundStarterLambda lambda = (BackgroundStarterLambda) create((TaskScope) obj, (Continuation) obj2);
        EmptyStateHolder empty = EmptyStateHolder.INSTANCE;
        lambda.invokeSuspend(empty);
        return empty;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is ignored; the new lambda keeps only the completion.
        return new BackgroundStarterLambda(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resumed value is rethrown before any notification is started.
        ResultChecks.throwIfFailure(obj);
        NotificationHelper notificationHelper = NotificationHelper.instance;
        notificationHelper.startForegroundNotification(null, NotificationKind.SEARCH, true);
        notificationHelper.startForegroundNotification(null, NotificationKind.FUNCTION, true);
        return EmptyStateHolder.INSTANCE;
    }
}
