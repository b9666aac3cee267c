/*
 * Groups a ConstraintLayout root with a FrameLayout container and two ImageViews, one left and one
 * right, all supplied by the caller. No views are looked up or aliased here, and getRoot hands
 * back the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ImageView imageLeft;
    public final ImageView imageRight;

    public ImagePairBinding(final ConstraintLayout root, final FrameLayout container, final ImageView imageLeft, final ImageView imageRight) {
        this.root = root;
        this.container = container;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
