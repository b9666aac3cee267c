/*
 * Collects a ConstraintLayout root and six children: header, body, footer, divider, image and
 * badge. Five of them are typed only as View, so a caller must cast before using any
 * widget-specific method. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

public final class OverlayBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View header;
    public final View footer;
    public final View divider;
    public final ImageView image;
    public final View badge;
    public final View body;

    public OverlayBinding(final ConstraintLayout root, final View header, final View body, final View footer, final View divider, final ImageView image, final View badge) {
        this.root = root;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.divider = divider;
        this.image = image;
        this.badge = badge;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
