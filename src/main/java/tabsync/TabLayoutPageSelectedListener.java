/*
 * Forwards tab selections to the ViewPager2 as page changes, turning the int flag into a boolean
 * once, at construction; unselect and reselect do nothing.
 */
package tabsync;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Turns the ViewPager2 to the page of the tab the user selects; the flag (1 or 0) says whether the
 * pager scrolls there smoothly.
 */
public final class TabLayoutPageSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;
    public final boolean smoothScroll;

    public TabLayoutPageSelectedListener(ViewPager2 viewPager, int smoothScroll) {
        this.viewPager = viewPager;
        // Any non-zero value turns smooth scrolling on, so 2 behaves like 1.
        this.smoothScroll = smoothScroll != 0;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the page index, so tabs and pages must stay one to
        // one.
        viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
