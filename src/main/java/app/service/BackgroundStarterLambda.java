package app.service;

import app.functional.BinaryFunction;

import app.lockfree.TaskScope;

import app.coroutine.context.ResumeHandle;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.bitmap.NotificationHelper;
import app.bitmap.NotificationKind;

import suspendblocks.SuspendBlock;

public final class BackgroundStarterLambda extends SuspendBlock implements BinaryFunction {
    public BackgroundStarterLambda(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        BackgroundStarterLambda lambda = (BackgroundStarterLambda) create((TaskScope) obj, (ResumeHandle) obj2);
        EmptyStateHolder empty = EmptyStateHolder.INSTANCE;
        lambda.runStep(empty);
        return empty;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle completion) {
        return new BackgroundStarterLambda(2, completion);
    }

    @Override
    public final Object runStep(Object obj) {
        ResultChecks.throwIfFailure(obj);
        NotificationHelper notificationHelper = NotificationHelper.instance;
        notificationHelper.startForegroundNotification(null, NotificationKind.PRIMARY, true);
        notificationHelper.startForegroundNotification(null, NotificationKind.SECONDARY, true);
        return EmptyStateHolder.INSTANCE;
    }
}
