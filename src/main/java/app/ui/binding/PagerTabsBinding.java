/*
 * Binds a ConstraintLayout with two FrameLayouts, a ViewPager2 and a material TabLayout. header is
 * also stored as W and pager as viewPager, so each pair names one view. Nothing here links the
 * tabs to the pager; the binding only holds both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import viewbinding.ViewBinding;

public final class PagerTabsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout header;
    public final FrameLayout content;
    public final ViewPager2 pager;
    public final TabLayout tabs;
    // Read under these names too
    public final FrameLayout W;
    public final ViewPager2 viewPager;

    public PagerTabsBinding(final ConstraintLayout root, final FrameLayout header, final FrameLayout content, final ViewPager2 pager, final TabLayout tabs) {
        this.root = root;
        this.header = header;
        this.W = header;
        this.content = content;
        this.pager = pager;
        this.viewPager = pager;
        this.tabs = tabs;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
