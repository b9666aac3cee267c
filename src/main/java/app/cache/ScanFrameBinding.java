/*
 * Holds the views of one group row of the junk-scan list so an adapter can fill and wire them
 * without looking them up again; the constructor only stores the given views, and each field stays
 * the same view for the life of the binding.
 */
package app.cache;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

/**
 * The binding of a junk-scan group row: the fold arrow, the title, the list of the group's items, the
 * check mark in its touch area, and the size.
 */
public final class ScanFrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView arrow;
    public final TextView title;
    public final RecyclerView childList;
    public final ImageView checkIcon;
    public final FrameLayout checkArea;
    public final TextView size;

    public ScanFrameBinding(FrameLayout root, ImageView arrow, TextView title, RecyclerView childList,
                            ImageView checkIcon, FrameLayout checkArea, TextView size) {
        this.root = root;
        this.arrow = arrow;
        this.title = title;
        this.childList = childList;
        this.checkIcon = checkIcon;
        this.checkArea = checkArea;
        this.size = size;
    }

    /**
     * Returns the outer FrameLayout, which is the view a list adapter attaches or recycles; the
     * other fields are views inside it.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
