/*
 * Reacts to an app-open ad result for OpenActivity, with the id choosing between the two callbacks
 * that OpenScreenAction registers with CacheRegistry. Id 0 handles a requested load. A fresh ad is
 * presented through animateProgress with 30; failing that, a cached APP_OPEN ad is used; failing
 * that, the activity is marked pending. Id 1 handles a later fetch and acts only if that pending
 * mark is set.
 */
package app.consent;

import ads.AdPresenter;
import ads.PageType;
import app.cache.registry.CacheRegistry;
import core.EmptyStateHolder;
import app.functional.UnaryFunction;
import runtime.LambdaBase;

import com.ralletia.browser.open.OpenActivity;

public final class OpenActivityCallback extends LambdaBase implements UnaryFunction {
    public final int id;
    public final OpenActivity v1;

    public OpenActivityCallback(OpenActivity openActivity, int i) {
        super(1);
        this.id = i;
        this.v1 = openActivity;
    }

    @Override // app.functional.UnaryFunction
    public final Object invoke(Object obj) {
        EmptyStateHolder emptyStateHolder3 = EmptyStateHolder.INSTANCE;
        AdPresenter adObj = (AdPresenter) obj;
        final OpenActivity this_animateProgress = this.v1;
        int i = this.id;
        if (i == 0) {
            // Nothing happens while an ad is already showing, so a late result cannot present a
            // second ad on top of it.
            if (!this_animateProgress.adShowing) {
                if (adObj != null) {
                    this_animateProgress.animateProgress(30L, new ActivityResultTask(this_animateProgress, adObj, 0));
                } else {
                    CacheRegistry.instance.getClass();
                    AdPresenter cachedValue = CacheRegistry.getCachedValue(PageType.APP_OPEN);
                    if (cachedValue != null) {
                        OpenActivity.proceedWhenReady(this_animateProgress, cachedValue, true);
                    } else {
                        // The pending mark is what lets the id 1 callback finish the work when a
                        // result arrives later.
                        this_animateProgress.pending = true;
                    }
                }
            }
            return emptyStateHolder3;
        } else {
            // Without a pending mark the fetched result is ignored, because the id 0 path has
            // already handled presentation.
            if (this_animateProgress.pending) {
                OpenActivity.proceedWhenReady(this_animateProgress, adObj, true);
            }
            return emptyStateHolder3;
        }
    }
}
