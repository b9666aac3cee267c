/*
 * Holds a FrameLayout root, two TextViews and a nested ToolbarBinding as final fields. The
 * toolbar's many views are reached through innerBinding rather than directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class FrameListBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView titleView;

    public final ToolbarBinding innerBinding;

    public final TextView subtitleView;

    /**
     * titleView and subtitleView share a type, so passing them reversed compiles.
     */
    public FrameListBinding(FrameLayout rootView, TextView titleView,
                            TextView subtitleView, ToolbarBinding innerBinding) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.innerBinding = innerBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
