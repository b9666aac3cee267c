/*
 * Shows a fixed message on the web view activity as a one-step coroutine body; combine creates a
 * fresh instance and runs invokeSuspend with the unit value.
 */
package app.webview;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;

import com.ralletia.browser.web.webview.WebViewActivity;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.internal.SuspendLambda;

public final class ShowErrorCoroutine extends SuspendLambda implements BinaryFunction {
    public ShowErrorCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The listener is read from a static field of WebViewController at run time; when it is
        // null, nothing is shown and the step returns null instead of unit.
        CustomViewListener listener = WebViewController.viewListener;
        EmptyStateHolder unit;
        if (listener != null) {
            ((WebViewActivity) listener).showMessage(2131952132);
            unit = EmptyStateHolder.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arity 2 matches the two arguments that combine receives.
        return new ShowErrorCoroutine(2, continuation);
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        return ((ShowErrorCoroutine) this.create((TaskScope) p1, (Continuation) p2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }
}
