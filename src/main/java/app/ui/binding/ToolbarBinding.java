/*
 * Holds final references to a layout with many parts under a LinearLayout root: a progress bar,
 * thirteen TextViews, one FrameLayout and five ImageViews, one of which is stored as cardBinding.
 * It only stores what the constructor receives and returns the root from getRoot. FrameListBinding
 * embeds an instance as its innerBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView badgeView;

    /**
     * Despite its name this is an ImageView. It is the last constructor argument, after the four
     * numbered icons.
     */
    public final ImageView cardBinding;

    public final TextView captionView;

    public final TextView detailView;

    public final TextView errorView;

    public final TextView footerView;

    public final TextView helperView;

    public final TextView hintView;

    public final ImageView iconFour;

    public final ImageView iconOne;

    public final ImageView iconThree;

    public final ImageView iconTwo;

    public final TextView labelView;

    public final FrameLayout overlayLayout;

    public final ProgressBar progressBar;

    public final TextView subtitleView;

    public final TextView summaryView;

    public final TextView tagView;

    public final TextView titleView;

    public final TextView valueView;

    /**
     * Takes twenty-one positional parameters: progress bar, thirteen TextViews back to back,
     * overlay frame, then five ImageViews. The field declarations are alphabetical instead, so
     * this list is the order callers must match. A misplaced TextView or ImageView compiles
     * without complaint.
     */
    public ToolbarBinding(LinearLayout rootView, ProgressBar progressBar,
                          TextView titleView, TextView subtitleView,
                          TextView captionView, TextView detailView,
                          TextView labelView, TextView valueView,
                          TextView hintView, TextView errorView,
                          TextView helperView, TextView footerView,
                          TextView summaryView, TextView badgeView,
                          TextView tagView, FrameLayout overlayLayout,
                          ImageView iconOne, ImageView iconTwo,
                          ImageView iconThree, ImageView iconFour,
                          ImageView cardBinding) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.detailView = detailView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.errorView = errorView;
        this.helperView = helperView;
        this.footerView = footerView;
        this.summaryView = summaryView;
        this.badgeView = badgeView;
        this.tagView = tagView;
        this.overlayLayout = overlayLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.cardBinding = cardBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
