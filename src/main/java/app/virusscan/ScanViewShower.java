/*
 * Main-dispatcher step that makes the activity's scan view visible and sets its status text before
 * ScanStarter begins scanning. create and combine rebuild it around the caller's continuation, the
 * same way as the other scan steps.
 */
package app.virusscan;

import app.functional.BinaryFunction;

import app.lockfree.TaskScope;

import android.view.View;

import com.ralletia.browser.virus.activity.VirusScanningActivity;

import app.coroutine.context.Continuation;

import core.EmptyStateHolder;

import app.coroutine.internal.SuspendLambda;

public final class ScanViewShower extends SuspendLambda
        implements BinaryFunction {

    public final ScanActivityHandle activity;

    public ScanViewShower(ScanActivityHandle activity, Continuation $completion) {
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        runtime.ResultChecks.throwOnFailure($result);

        // The cast fails with ClassCastException if the handle is not a VirusScanningActivity;
        // both binding lookups below go through this activity.
        VirusScanningActivity act = (VirusScanningActivity) this.activity;
        View scanView = act.getBinding().scanView;
        // Throws if the binding has no scanView, instead of failing later at setVisibility.
        runtime.AppWidgetHelper.checkNotNullExpressionValue(scanView, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        scanView.setVisibility(View.VISIBLE);

        act.getBinding().statusText.setText(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));

        return EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((ScanViewShower)
                create((TaskScope) scope, (Continuation) completion))
                .invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ScanViewShower(this.activity, completion);
    }
}
