/*
 * Holds final references to a header's views under a LinearLayout root: left and right groups with
 * their icons, a content frame, a separator and three text views. The right-hand RelativeLayout is
 * stored under two field names, so code using either name gets the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout leftLayout;

    public final TextView titleView;

    public final ImageView leftIcon;

    public final RelativeLayout rightLayout;

    public final ImageView rightIcon;

    public final FrameLayout contentLayout;

    public final TextView subtitleView;

    public final View separatorView;

    public final TextView captionView;
    // Read under these names too
    public final RelativeLayout overlay;

    /**
     * The three TextViews (title, subtitle, caption) and the two ImageViews are positional, so
     * swapped arguments of the same type compile.
     */
    public HeaderBinding(LinearLayout rootView, LinearLayout leftLayout,
                         TextView titleView, ImageView leftIcon,
                         RelativeLayout rightLayout, ImageView rightIcon,
                         FrameLayout contentLayout, TextView subtitleView,
                         View separatorView, TextView captionView) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
        this.titleView = titleView;
        this.leftIcon = leftIcon;
        this.rightLayout = rightLayout;
        // overlay is the same RelativeLayout as rightLayout, not a separate view. A change made
        // through one name shows through the other.
        this.overlay = rightLayout;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.separatorView = separatorView;
        this.captionView = captionView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
