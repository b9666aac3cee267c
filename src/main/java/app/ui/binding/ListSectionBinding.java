/*
 * Bundles a list section's views as final fields: title, subtitle and count texts, a RecyclerView,
 * a divider, and a nested IncludedBinding held as footerBinding. The caller locates them and
 * constructs this once. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import viewbinding.ViewBinding;

public final class ListSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView countView;

    public final View dividerView;

    public final IncludedBinding footerBinding;

    public final RecyclerView listView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The order is count, list, subtitle, divider, footer, title. The three TextViews sit apart in
     * the list, and any two of them swapped still compile.
     */
    public ListSectionBinding(ConstraintLayout rootView,
                              TextView countView,
                              RecyclerView listView,
                              TextView subtitleView,
                              View dividerView,
                              IncludedBinding footerBinding,
                              TextView titleView) {
        this.rootView = rootView;
        this.countView = countView;
        this.dividerView = dividerView;
        this.footerBinding = footerBinding;
        this.listView = listView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
