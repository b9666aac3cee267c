/*
 * Keeps a LinearLayout root, an ImageView and two TextViews as final fields, so callers reach the
 * icon and both texts directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class IconLabelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Subtitle precedes title in the parameter list. Both are TextView, so a swap compiles.
     */
    public IconLabelBinding(LinearLayout rootView, ImageView iconView,
                            TextView subtitleView, TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
