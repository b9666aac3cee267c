/*
 * Coroutine body that tells the user the current page was updated. combine builds a fresh instance
 * through create, which always passes 2 to the superclass, and runs invokeSuspend at once.
 * invokeSuspend casts the shared WebViewController.viewListener to WebViewActivity and shows the
 * current_page_updated string.
 */
package app.webview;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;

import com.ralletia.browser.R;
import com.ralletia.browser.web.webview.WebViewActivity;

public final class ToastShower extends SuspendLambda implements BinaryFunction {
    public ToastShower(int i, Continuation lazyKt) {
        super(i, lazyKt);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((ToastShower) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation lazyKt) {
        return new ToastShower(2, lazyKt);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        final CustomViewListener listener = WebViewController.viewListener;
        // With no listener registered, nothing is shown and null is returned instead of the
        // empty-state value, so callers get either of the two.
        if (listener != null) {
            final WebViewActivity activity = (WebViewActivity) listener;
            activity.showMessage(R.string.current_page_updated);
            return EmptyStateHolder.INSTANCE;
        }
        return null;
    }
}
