/*
 * Bundles a detail screen's views as final fields: a title and two further text views, left and
 * right frames, a RecyclerView list, a separator, an icon and a nested IncludedBinding. A caller
 * that has already found the views builds it once, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout leftLayout;

    public final TextView titleView;

    public final FrameLayout rightLayout;

    public final RecyclerView listView;

    public final TextView secondaryText;

    public final IncludedBinding innerBinding;

    public final View separatorView;

    public final View iconView;

    public final TextView primaryText;

    /**
     * Argument order is icon, title, list, primary, secondary, left, separator, right, inner,
     * which differs from the field order. primaryText and secondaryText share a type, as do
     * leftLayout and rightLayout, so swapping either pair compiles silently.
     */
    public DetailBinding(ConstraintLayout rootView, View iconView,
                         TextView titleView, RecyclerView listView,
                         TextView primaryText, TextView secondaryText,
                         FrameLayout leftLayout, View separatorView,
                         FrameLayout rightLayout, IncludedBinding innerBinding) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
        this.titleView = titleView;
        this.rightLayout = rightLayout;
        this.listView = listView;
        this.secondaryText = secondaryText;
        this.innerBinding = innerBinding;
        this.separatorView = separatorView;
        this.iconView = iconView;
        this.primaryText = primaryText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
