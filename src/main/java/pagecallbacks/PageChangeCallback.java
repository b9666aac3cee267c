/*
 * Restyles the home screen's tabs whenever the pager settles on a page, pairing each tab binding
 * with its descriptor by index.
 */
package pagecallbacks;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.IconLabelBinding;

import com.ralletia.browser.home.HomeActivity;

import core.TabDescriptor;

/**
 * Follows the page shown in the home pager (kind 1): the tab of the shown page gets its selected icon
 * and a selected title, the other tabs their normal icon.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final HomeActivity activity;

    public PageChangeCallback(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Only indexes that both lists hold are visited, so the extra entries of a longer list are
        // left as they are.
        int count = Math.min(activity.pendingActions.size(), activity.tabDescriptors.size());
        for (int i = 0; i < count; i++) {
            IconLabelBinding tab = (IconLabelBinding) activity.pendingActions.get(i);
            TabDescriptor descriptor = (TabDescriptor) activity.tabDescriptors.get(i);
            // For example, position 1 with three tabs gives tab 1 its selectedIcon and a selected
            // title, and gives tabs 0 and 2 their normalIcon and unselected titles.
            tab.iconView.setImageResource(i == position ? descriptor.selectedIcon : descriptor.normalIcon);
            tab.titleView.setSelected(i == position);
        }
    }
}
