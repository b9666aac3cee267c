/*
 * Wraps an ad-presenting step as a no-argument callback. Invoking it calls presentAd on the held
 * OpenActivity with the held AdPresenter, then returns the shared EmptyStateHolder instance. The
 * id only selects a switch branch, and both branches do the same thing.
 */
package app.consent;

import ads.AdPresenter;
import core.EmptyStateHolder;
import app.functional.ThunkSupplier;
import runtime.LambdaBase;

import com.ralletia.browser.open.OpenActivity;

public final class ActivityResultTask extends LambdaBase implements ThunkSupplier {
    public final int id;
    public final OpenActivity v1;
    public final AdPresenter v2;

    public ActivityResultTask(OpenActivity openActivity, AdPresenter AdPresenter, int i) {
        super(0);
        this.id = i;
        this.v1 = openActivity;
        this.v2 = AdPresenter;
    }

    @Override // app.functional.ThunkSupplier
    public final Object invoke() {
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        AdPresenter result = this.v2;
        OpenActivity this_animateProgress = this.v1;
        // Every id value, including 0, ends in the same presentAd call, so the id does not change
        // the outcome.
        switch (this.id) {
            case 0:
                String str = OpenActivity.TAG;
                this_animateProgress.presentAd(result);
                return emptyStateHolder;
            default:
                String str2 = OpenActivity.TAG;
                this_animateProgress.presentAd(result);
                return emptyStateHolder;
        }
    }
}
