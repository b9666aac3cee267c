/*
 * A one-argument callback bound to HomeActivity whose kind decides what the argument is. Kind 0
 * takes a number and writes it as the open-page count on the third tab view. Other kinds take an
 * AdPresenter and show it in the activity's header. The ad path wires dismiss and shown callbacks,
 * logs an event, and may notify activities about the RESUME page type.
 */
package app.home.ui;

import app.browser.dispatch.DispatchLambda;
import app.cache.registry.CacheRegistry;
import app.cache.registry.StatusStore;
import app.functional.UnaryFunction;
import app.ui.binding.IconLabelBinding;

import ads.AdPresenter;
import ads.PageType;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.appevents.W;
import com.ralletia.browser.home.HomeActivity;

import java.util.HashMap;

import core.EmptyStateHolder;

import runtime.AppWidgetHelper;
import runtime.LambdaBase;

import analytics.AnalyticsHolder;

public final class HomeNavigationCallback extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final HomeActivity activity;

    public HomeNavigationCallback(HomeActivity homeActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        HomeActivity homeActivity = this.activity;
        switch (this.kind) {
            case 0:
                ((IconLabelBinding) homeActivity.pendingActions.get(2)).subtitleView.setText(String.valueOf(((Number) obj).intValue()));
                return emptyStateHolder;
            default:
                AdPresenter adPresenter = (AdPresenter) obj;
                // Shows the ad in the banner container when ads are enabled.
                if (adPresenter != null && homeActivity.shouldShowAd) {
                    FrameLayout frameLayout = homeActivity.getBinding().header;
                    AppWidgetHelper.checkNotNullExpressionValue(frameLayout, W.Wwv(new byte[]{}, new byte[]{}));
                    W.Wwv(new byte[]{}, new byte[]{});
                    // The banner goes into the header FrameLayout of the activity binding, checked
                    // non-null just above, and both callbacks are set before show is called.
                    adPresenter.bannerContainer = frameLayout;
                    adPresenter.setDismissCallback(new DispatchLambda(5, homeActivity, adPresenter));
                    adPresenter.setShownCallback(EventLogRunnable.EVENT_PRIMARY);
                    adPresenter.show(homeActivity);
                    String key = W.Wwv(new byte[]{}, new byte[]{});
                    W.Wwv(new byte[]{}, new byte[]{});
                    AnalyticsHolder.getInstance().analytics.zza(key, (Bundle) null);
                    HashMap hashMap = StatusStore.statusCache;
                    PageType pageType = PageType.RESUME;
                    // Activities are notified only when StatusStore reports RESUME as blocked,
                    // passing a one-element PageType array holding RESUME.
                    if (StatusStore.isBlocked(pageType)) {
                        CacheRegistry cacheRegistry = CacheRegistry.instance;
                        PageType[] pageTypeArr = {pageType};
                        cacheRegistry.getClass();
                        CacheRegistry.notifyActivities(homeActivity, pageTypeArr);
                    }
                }
                return emptyStateHolder;
        }
    }
}
