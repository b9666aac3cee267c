/*
 * Wraps a FrameLayout root and two TextViews as final fields, so callers read the title and
 * subtitle without searching the tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Subtitle comes before title here. Both are TextView, so reversed arguments compile.
     */
    public DualTextBinding(FrameLayout rootView, TextView subtitleView,
                           TextView titleView) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
