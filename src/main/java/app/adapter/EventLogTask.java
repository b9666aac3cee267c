/*
 * Does the step that DelayedLoadTask schedules on the main dispatcher: asks the owning
 * ScanActivityBase to show an ad with ACTION_0, ACTION_1 and an AnimationAction of code 2, logging
 * one event if that call returns true and another event on every run. It has no suspension point,
 * so each run completes in a single invokeSuspend call.
 */
package app.adapter;

import analytics.AnalyticsHolder;

import android.os.Bundle;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

public final class EventLogTask extends SuspendLambda implements BinaryFunction {
    public final ScanActivityBase owner;

    public EventLogTask(ScanActivityBase activityRef, Continuation continuation) {
        super(2, continuation);
        this.owner = activityRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        ScreenAction screenAction = ScreenAction.ACTION_0;
        ScreenAction screenAction2 = ScreenAction.ACTION_1;
        ScanActivityBase activityRef = this.owner;
        // Only a true result from showAd logs the first event; the second event below is logged
        // either way.
        if (activityRef.showAd(screenAction, screenAction2, new AnimationAction(activityRef, 2))) {
            String changedEvent = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().client.zza(changedEvent, (Bundle) null);
        }
        String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().client.zza(eventName, (Bundle) null);
        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventLogTask(this.owner, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        EventLogTask eventLogTask = (EventLogTask) create((TaskScope) obj, (Continuation) obj2);
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        // The task's own return value is ignored; combine always returns the same EmptyStateHolder
        // instance.
        eventLogTask.invokeSuspend(emptyStateHolder);
        return emptyStateHolder;
    }
}
