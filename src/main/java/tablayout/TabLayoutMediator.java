/*
 * Rebuilds a TabLayout's tabs from the ViewPager2 adapter's item count, lets the strategy
 * configure each tab by its position, then lines the selected tab up with the pager's current
 * page. The attachment flag and the adapter live in public fields that the caller sets.
 * populateTabsFromPagerAdapter reads them on every call, so the adapter field has to be set before
 * the call, or the layout is left with no tabs.
 */
package tablayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;

/**
 * Keeps a TabLayout in step with a ViewPager2: the caller attaches it (sets {@link #attached} and
 * {@link #adapter}, registers the page and tab listeners), then each change of the pager's adapter
 * rebuilds the tabs, one per page, each configured by the strategy.
 */
public final class TabLayoutMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy tabConfigurationStrategy;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy tabConfigurationStrategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfigurationStrategy = tabConfigurationStrategy;
    }

    /** Builds one tab per page of the adapter and selects the pager's current page. */
    public void populateTabsFromPagerAdapter() {
        // Tabs are cleared first, even when there is no adapter, so a null adapter leaves zero
        // tabs rather than stale ones.
        tabLayout.removeAllTabs();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabConfigurationStrategy.onConfigureTab(tab, i);
            // Passing false keeps addTab from selecting each new tab; the selection is settled
            // once, after the loop.
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            // Clamped to the last tab: if the pager reports item 5 but only 3 tabs exist, tab 2 is
            // selected.
            int selected = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (selected != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(selected));
            }
        }
    }
}
