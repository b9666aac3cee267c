/*
 * Runs as a two-argument coroutine body that dismisses the captured dialog and then passes the
 * fragment to the ad button handler. combine builds a fresh copy through create, bound to the
 * given continuation, and runs invokeSuspend on it at once with the shared empty state value. The
 * popup and fragment are carried from the original instance into each copy.
 */
package app.home.shortcuts;

import app.coroutine.context.Continuation;
import app.ui.dialog.MessageDialog;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;
import app.coroutine.internal.SuspendLambda;

import core.EmptyStateHolder;
import runtime.ResultChecks;

public final class DismissPopupAction extends SuspendLambda implements BinaryFunction {
    public final MessageDialog popup;
    public final HomeFragment fragment;

    @Override
    public final Object combine(Object object, Object continuation) {
        // The scope argument is cast but create ignores it; only the continuation reaches the new
        // instance.
        continuation = this.create((TaskScope) object, (Continuation) continuation);
        object = EmptyStateHolder.instance;
        ((DismissPopupAction) continuation).invokeSuspend(object);
        return object;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DismissPopupAction(this.popup, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultChecks.throwOnFailure(object);
        this.popup.dismiss();
        HomeFragment.onAdButtonClick(this.fragment);
        return EmptyStateHolder.instance;
    }

    public DismissPopupAction(MessageDialog messageDialog, HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.popup = messageDialog;
        this.fragment = homeFragment;
    }
}
