/*
 * Serves the home activity in two roles. As an activity-result callback it runs the activity's
 * pending permission callback and may log an event. As the TabLayoutMediator strategy it builds
 * each home tab's custom view. Tab views are collected in the activity's pendingActions list,
 * which HomeNavigationCallback later reads at index 2 to update the open-page count.
 */
package app.home.ui;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.renritix.CacheManager;
import app.home.shortcuts.UiCallback;
import app.ui.binding.IconLabelBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralletia.browser.R;

import core.TabDescriptor;

import app.functional.ThunkSupplier;
import app.startup.AppUtils;

import com.facebook.appevents.W;
import com.ralletia.browser.home.HomeActivity;

import runtime.AppWidgetHelper;

import analytics.AnalyticsHolder;

public final class HomeActivityResultHandler implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final HomeActivity activity;

    public HomeActivityResultHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result object is cast but not otherwise read, so the same steps run whatever result
        // code came back.
        ActivityResult result = (ActivityResult) obj;
        int startTabIndex = HomeActivity.startTabIndex;
        String key = W.Wwv(new byte[]{}, new byte[]{});
        HomeActivity homeActivity = this.activity;
        AppWidgetHelper.checkNotNullParameter(homeActivity, key);
        // The callback is optional, and a null field simply skips it. It is not cleared here, so a
        // later result runs it again.
        ThunkSupplier thunkSupplier = homeActivity.pendingPermissionCallback;
        if (thunkSupplier != null) {
            thunkSupplier.invoke();
        }
        if (AppUtils.isHandledByThisApp(homeActivity)) {
            String key2 = W.Wwv(new byte[]{}, new byte[]{});
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().analytics.zza(key2, (Bundle) null);
        }
    }

    /**
     * Gives the home tab at this position its view: the descriptor's icon and label; the view is kept in
     * the activity's list at the same position, and the tabs tab shows the count of open pages.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeActivity homeActivity = this.activity;
        TabDescriptor descriptor = (TabDescriptor) homeActivity.tabDescriptors.get(position);
        LinearLayout root = (LinearLayout) homeActivity.getLayoutInflater().inflate(R.layout.item_home_tab, null, false);
        IconLabelBinding binding = new IconLabelBinding(root, (ImageView) root.findViewById(R.id.iv_tab_icon),
                (TextView) root.findViewById(R.id.tv_tab_count), (TextView) root.findViewById(R.id.tv_tab_title));
        // The pager's current item decides highlighting. With the pager on page 1, only tab 1 gets
        // selectedIcon and a selected title, and the others get normalIcon.
        boolean selected = position == homeActivity.getBinding().pager.getCurrentItem();
        binding.iconView.setImageResource(selected ? descriptor.selectedIcon : descriptor.normalIcon);
        binding.titleView.setText(descriptor.label);
        binding.titleView.setSelected(selected);
        // Configuring position 0 starts a fresh list, so bindings line up with tab positions as
        // long as the mediator configures tabs in order 0, 1, 2. Without the clear, configuring
        // again would append duplicates and index 2 would point at an old view.
        if (position == 0) {
            homeActivity.pendingActions.clear();
        }
        homeActivity.pendingActions.add(binding);
        if (position == 2) {
            binding.subtitleView.setVisibility(View.VISIBLE);
            CacheManager.scheduleFileDelete(new UiCallback(binding, 5));
        }
        tab.setCustomView(root);
    }
}
