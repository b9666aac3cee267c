/*
 * Applies a tracker to the web view controller and then announces the change with an app-local
 * broadcast. WebDataContinuation launches this as its main-thread step after inserting a new
 * tracker. combine builds a copy bound to the given completion and runs it at once, with no
 * suspension.
 */
package app.renritix;

import app.webview.WebViewController;

import app.lockfree.TaskScope;

import android.content.Context;
import android.content.Intent;

import com.ralletia.browser.PriApp;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

import app.model.AppStateTracker;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.coroutine.context.Continuation;

public final class SettingsBroadcastContinuation extends SuspendLambda implements BinaryFunction {
    public final AppStateTracker settings;
    public final UnaryFunction action;

    public SettingsBroadcastContinuation(AppStateTracker tracker, AdapterNotifier notifier, Continuation completion) {
        super(2, completion);
        this.settings = tracker;
        this.action = notifier;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((SettingsBroadcastContinuation) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument plays no part; the tracker and the notifier carry over.
        return new SettingsBroadcastContinuation(this.settings, (AdapterNotifier) this.action, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        AppStateTracker current = WebViewController.currentPage;
        // switchPage receives both the tracker and the notifier, and it runs before any broadcast
        // receiver is reached.
        WebViewController.switchPage(this.settings, this.action);
        PriApp priApp = PriApp.instance;
        Context context = com.facebook.appevents.WmVNvN_2.mn();
        Intent intent = new Intent(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        // Limiting the intent to this app's package keeps the broadcast from reaching other apps.
        intent.setPackage(com.facebook.appevents.WmVNvN_2.mn().getPackageName());
        context.sendBroadcast(intent);
        return EmptyStateHolder.INSTANCE;
    }
}
