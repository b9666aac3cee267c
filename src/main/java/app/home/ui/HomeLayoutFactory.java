/*
 * A no-argument callback bound to HomeActivity whose kind picks one of two jobs. Kind 0 inflates
 * the home layout and returns a PagerTabsBinding over its banner container, content container,
 * view pager and tab layout. Any other kind asks the activity to show its widget pin dialog if
 * needed and returns EmptyStateHolder.INSTANCE.
 */
package app.home.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.functional.ThunkSupplier;
import app.ui.binding.PagerTabsBinding;

import com.facebook.appevents.W;
import com.google.android.material.tabs.TabLayout;
import com.ralletia.browser.R;
import com.ralletia.browser.home.HomeActivity;

import core.EmptyStateHolder;

import runtime.LambdaBase;

import views.ViewFinder;

public final class HomeLayoutFactory extends LambdaBase implements ThunkSupplier {
    public final int kind;
    public final HomeActivity activity;

    public HomeLayoutFactory(HomeActivity homeActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        int i;
        switch (this.kind) {
            case 0:
                // Inflates the home layout and binds its views; fails with the id of the first missing view.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_home, null, false);
                // i always holds the id being looked up, so when a lookup returns null the error
                // below names that view. For example, if home_view_pager is missing, i is
                // R.id.home_view_pager when control reaches the throw.
                i = R.id.banner_container;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(R.id.banner_container, inflate);
                if (frameLayout != null) {
                    i = R.id.home_content_container;
                    FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildView(R.id.home_content_container, inflate);
                    if (frameLayout3 != null) {
                        i = R.id.home_view_pager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildView(R.id.home_view_pager, inflate);
                        if (viewPager2 != null) {
                            i = R.id.tabs;
                            TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(R.id.tabs, inflate);
                            if (tabLayout != null) {
                                i = R.id.tabs_container;
                                // tabs_container must exist for the layout to be accepted, but
                                // only its presence is checked, and the CardView is not kept in
                                // the binding.
                                if (((CardView) ViewFinder.findChildView(R.id.tabs_container, inflate)) != null) {
                                    PagerTabsBinding pagerTabsBinding = new PagerTabsBinding((ConstraintLayout) inflate, frameLayout, frameLayout3, viewPager2, tabLayout);
                                    W.Wwv(new byte[]{}, new byte[]{});
                                    return pagerTabsBinding;
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full resource name of the missing id, which is
                // appended to the W.Wwv string to form the NullPointerException message.
                String string = inflate.getResources().getResourceName(i);
                throw new NullPointerException(W.Wwv(new byte[]{}, new byte[]{}).concat(string));
            default:
                HomeActivity homeActivity = this.activity;
                int i2 = HomeActivity.startTabIndex;
                homeActivity.showWidgetPinDialogIfNeeded();
                return EmptyStateHolder.INSTANCE;
        }
    }
}
