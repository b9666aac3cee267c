/*
 * Lambda object whose supplier form and one-argument form both reach the same action.
 */
package app.browser.webui;

import app.functional.ThunkSupplier;
import app.functional.UnaryFunction;

import com.ralletia.browser.web.webview.WebViewActivity;

import runtime.LambdaBase;

/**
 * Runs on the page once its bookmark is stored (kind 1): tells the user it is done.
 */
public final class PageSaveLambda extends LambdaBase implements ThunkSupplier, UnaryFunction {
    public final WebViewActivity activity;
    public final int kind;

    public PageSaveLambda(WebViewActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Skips the message when the activity is already destroyed; in both cases the unit value
        // is returned.
        if (!this.activity.isDestroyed()) {
            this.activity.showMessage(2131951826);
        }
        return core.EmptyStateHolder.INSTANCE;
    }

    @Override
    public final Object invoke(Object input) {
        // The input is ignored, and kind is stored but never read here.
        return invoke();
    }
}
