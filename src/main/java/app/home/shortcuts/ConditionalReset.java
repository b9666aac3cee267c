/*
 * Shared one-argument callback that closes the web view's current page when given the number 2 and
 * always returns the empty state.
 */
package app.home.shortcuts;

import app.functional.UnaryFunction;
import app.model.AppStateTracker;
import core.EmptyStateHolder;
import runtime.LambdaBase;
import app.webview.WebViewController;

public final class ConditionalReset extends LambdaBase implements UnaryFunction {
    public static final ConditionalReset INSTANCE = new ConditionalReset(1);

    public ConditionalReset(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only an int value of exactly 2 closes the page; 1 or 3 fall straight through to the
        // return.
        if (((Number) obj).intValue() == 2) {
            AppStateTracker appStateTracker = WebViewController.currentPage;
            WebViewController.closeCurrentPage();
        }
        return EmptyStateHolder.INSTANCE;
    }
}
