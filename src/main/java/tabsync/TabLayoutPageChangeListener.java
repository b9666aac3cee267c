/*
 * Mirrors ViewPager2 scrolling onto a TabLayout that is held only weakly, so this callback never
 * keeps the layout alive. onPageScrollStateChanged records the current and the previous scroll
 * state. onPageScrolled and onPageSelected use that pair to decide whether the tab text and the
 * indicator should follow the pager.
 */
package tabsync;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * Moves a TabLayout's indicator and selection along with the pages of a ViewPager2 as they scroll
 * and settle.
 */
public final class TabLayoutPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WeakReference<TabLayout> tabLayoutRef;
    public int previousScrollState;
    public int scrollState;

    public TabLayoutPageChangeListener(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference<>(tabLayout);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Keeps one step of history, so a settle that began from idle can be told apart from one
        // that followed a drag.
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = tabLayoutRef.get();
        if (tabLayout != null) {
            // The text follows unless the pager is settling without a drag before it. The
            // indicator follows except during a settle that started from idle. For example, IDLE
            // then SETTLING gives updateText false and updateIndicator false.
            boolean updateText = scrollState != ViewPager2.SCROLL_STATE_SETTLING || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING;
            boolean updateIndicator = !(scrollState == ViewPager2.SCROLL_STATE_SETTLING && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
            tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);
        }
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabLayout = tabLayoutRef.get();
        // Skips when the tab is already selected or when the position has no tab, such as a page
        // index past the tab count.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            // The indicator moves on selection only when the pager is idle or in a settle that
            // started from idle; in the other cases onPageScrolled is the one moving it.
            boolean updateIndicator = scrollState == ViewPager2.SCROLL_STATE_IDLE
                    || (scrollState == ViewPager2.SCROLL_STATE_SETTLING && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
            tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
        }
    }
}
