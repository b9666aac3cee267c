/*
 * A coroutine that applies a stored tag string to the browser activity's root layout through
 * CacheManager.applyTextToView. create copies the tag into a new instance for each run, and
 * combine runs that instance once.
 */
package app.webview;

import app.lockfree.TaskScope;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.renritix.CacheManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralletia.browser.web.webview.WebViewActivity;

import java.util.ArrayList;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.coroutine.internal.SuspendLambda;

public final class LayoutAttachCoroutine extends SuspendLambda implements BinaryFunction {
    public final String tag;

    public LayoutAttachCoroutine(String tag, Continuation continuationContinuation) {
        super(2, continuationContinuation);
        this.tag = tag;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        LayoutAttachCoroutine layoutAttachCoroutine = (LayoutAttachCoroutine) create((TaskScope) obj, (Continuation) obj2);
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        // invokeSuspend never suspends, so its return value is dropped and the empty result is
        // returned directly.
        layoutAttachCoroutine.invokeSuspend(emptyStateHolder);
        return emptyStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LayoutAttachCoroutine(tag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConstraintLayout layoutConstraintLayout;
        ResultChecks.checkResult(obj);

        // Nothing is applied when no activity is attached or its root layout is null; the empty
        // result is returned in every case.
        CustomViewListener listener = WebViewController.viewListener;
        if (listener != null) {
            WebViewActivity activity = (WebViewActivity) listener;
            layoutConstraintLayout = activity.getRootLayout();
        } else {
            layoutConstraintLayout = null;
        }
        if (layoutConstraintLayout != null) {
            ArrayList pending = CacheManager.entries;
            CacheManager.applyTextToView(layoutConstraintLayout, this.tag);
        }
        return EmptyStateHolder.INSTANCE;
    }
}
