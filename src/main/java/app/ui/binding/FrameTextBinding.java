/*
 * Keeps a FrameLayout root, an icon and two TextViews as final fields, for direct access once a
 * caller has located them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Declared as plain View, so image-specific calls need a cast.
     */
    public final View iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Title precedes subtitle. Both are TextView, so a swap compiles silently.
     */
    public FrameTextBinding(FrameLayout rootView, View iconView,
                            TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
