/*
 * Groups the steps of OpenActivity's opening screen behind one no-argument callback, with id
 * choosing the step. Id 0 inflates the loading layout and returns a LottieLoadingBinding. Id 1
 * navigates home. Id 2 swaps the animation for the progress bar, logs an event, marks consent
 * resolved, starts animateProgress with 15000 and asks CacheRegistry for the app-open ad. Any
 * other id proceeds with whatever APP_OPEN ad is cached.
 */
package app.consent;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.PageType;
import analytics.AnalyticsHolder;
import app.cache.registry.CacheRegistry;
import core.EmptyStateHolder;
import app.functional.ThunkSupplier;
import runtime.AppWidgetHelper;
import runtime.LambdaBase;
import app.ui.binding.LottieLoadingBinding;
import views.ViewFinder;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.open.OpenActivity;

public final class OpenScreenAction extends LambdaBase implements ThunkSupplier {
    public final int id;
    public final OpenActivity v1;

    public OpenScreenAction(OpenActivity openActivity, int i) {
        super(0);
        this.id = i;
        this.v1 = openActivity;
    }

    @Override // app.functional.ThunkSupplier
    public final Object invoke() {
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        final OpenActivity this_navigateToHome = this.v1;
        switch (this.id) {
            case 0:
                // Each lookup sets i before it is tried, so if a view is missing, i names that
                // view in the exception; a missing progress bar, for example, leaves i at
                // 2131362568.
                View inflate = this_navigateToHome.getLayoutInflater().inflate(2131558618, null, false);
                int i = 2131362567;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findById(2131362567, inflate);
                if (lottieAnimationView != null) {
                    i = 2131362568;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findById(2131362568, inflate);
                    if (progressBar != null) {
                        i = 2131362596;
                        // The ImageView only has to exist; it is not kept in the binding.
                        if (((ImageView) ViewFinder.findById(2131362596, inflate)) != null) {
                            // The cast assumes the layout root is a ConstraintLayout; the binding
                            // keeps the root, the animation and the progress bar.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            LottieLoadingBinding lottieLoadingBinding = new LottieLoadingBinding(constraintLayout, lottieAnimationView, progressBar);
                            W.Wwv(new byte[0], new byte[0]);
                            return lottieLoadingBinding;
                        }
                    }
                }
                // i holds the id of the first view that could not be found
                String resourceName = inflate.getResources().getResourceName(i);
                // Failure throws NullPointerException with the resource name appended to a W.Wwv
                // prefix, instead of building a binding that holds a null view.
                throw new NullPointerException(W.Wwv(new byte[0], new byte[0]).concat(resourceName));
            case 1:
                String str = OpenActivity.TAG;
                // Ids 1, 2 and the default break out and return EmptyStateHolder.INSTANCE. Only id
                // 0 returns a binding, so a caller must know the id before casting the result.
                this_navigateToHome.navigateToHome();
                break;
            case 2:
                LottieLoadingBinding lottieLoadingBinding2 = (LottieLoadingBinding) this_navigateToHome.binding.getValue();
                View progressView = lottieLoadingBinding2.progress;
                String it2 = W.Wwv(new byte[0], new byte[0]);
                AppWidgetHelper.checkNotNullValue(progressView, it2);
                // 0 is View.VISIBLE and 8 is View.GONE, so the progress bar takes the Lottie
                // animation's place.
                progressView.setVisibility(0);
                String it3 = W.Wwv(new byte[0], new byte[0]);
                AppWidgetHelper.checkNotNullValue(lottieLoadingBinding2.animation, it3);
                lottieLoadingBinding2.animation.setVisibility(8);
                String eventName = W.Wwv(new byte[0], new byte[0]);
                W.Wwv(new byte[0], new byte[0]);
                AnalyticsHolder.getInstance().tracker.zza(eventName, (Bundle) null);
                PriApp.Companion.getClass();
                // consentResolved is set on the shared object from WmVNvN_2.mn() before any ad is
                // requested, so anything that reads it afterwards sees consent as done.
                WmVNvN_2.mn().consentResolved = true;
                // The callback is a new OpenScreenAction with id 3, which takes the default
                // branch: when animateProgress calls it, it proceeds with the cached ad, if any,
                // passing false.
                this_navigateToHome.animateProgress(15000L, new OpenScreenAction(this_navigateToHome, 3));
                CacheRegistry.instance.getClass();
                PageType pageType = PageType.APP_OPEN;
                // Two callbacks are registered. requestLoad gets id 0, which presents a fresh ad
                // or falls back to the cache; fetchAndInvoke gets id 1, which finishes only if id
                // 0 left pending set.
                CacheRegistry.requestLoad(pageType, new OpenActivityCallback(this_navigateToHome, 0));
                CacheRegistry.fetchAndInvoke(pageType, true, new OpenActivityCallback(this_navigateToHome, 1));
                // SECONDARY activities are notified only when W_2 is false; SHARED activities are
                // notified in every case.
                if (!WmVNvN_2.mn().W_2) {
                    CacheRegistry.notifyActivities(null, PageType.SECONDARY);
                }
                CacheRegistry.notifyActivities(null, PageType.SHARED);
                break;
            default:
                CacheRegistry.instance.getClass();
                // getCachedValue may return null when nothing is cached. The value goes to
                // proceedWhenReady as it is, with false where the ad callbacks pass true.
                OpenActivity.proceedWhenReady(this_navigateToHome, CacheRegistry.getCachedValue(PageType.APP_OPEN), false);
                break;
        }
        return emptyStateHolder;
    }
}
