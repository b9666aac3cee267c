/*
 * Holds final references to one content screen's views: several text views, an icon, a thumbnail,
 * a container frame, a RecyclerView list, a separator and a nested IncludedBinding. The caller
 * finds each view and constructs this once, then reads the fields. getRoot returns the
 * ConstraintLayout so the tree can be attached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView titleView;

    /**
     * Typed only as View, so anything beyond View methods needs a cast by the caller.
     */
    public final View iconView;

    public final TextView subtitleView;

    public final ImageView thumbnailView;

    public final FrameLayout containerLayout;

    public final TextView captionView;

    public final RecyclerView listView;

    public final TextView footerView;

    public final View separatorView;

    /**
     * Another binding object, not a view, so the views it covers are read through its own fields.
     */
    public final IncludedBinding innerBinding;

    /**
     * Parameters go in the order listed here. The four TextViews (title, subtitle, caption,
     * footer) are spread among other types, so two of them passed in swapped order still compile.
     */
    public ContentBinding(ConstraintLayout rootView, TextView titleView,
                          View iconView, TextView subtitleView,
                          ImageView thumbnailView, FrameLayout containerLayout,
                          TextView captionView, RecyclerView listView,
                          TextView footerView, View separatorView,
                          IncludedBinding innerBinding) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.thumbnailView = thumbnailView;
        this.containerLayout = containerLayout;
        this.captionView = captionView;
        this.listView = listView;
        this.footerView = footerView;
        this.separatorView = separatorView;
        this.innerBinding = innerBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
