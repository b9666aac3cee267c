/*
 * Holds a FrameLayout root, a title TextView and a divider View as final fields, built once by a
 * caller that already found them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class FrameLabelBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View dividerView;

    public final TextView titleView;

    /**
     * Takes title before divider, the reverse of the field declarations.
     */
    public FrameLabelBinding(FrameLayout rootView, TextView titleView,
                             View dividerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
