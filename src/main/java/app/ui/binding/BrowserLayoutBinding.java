/*
 * Holds typed references to the views of one inflated browser screen, so callers read them as
 * fields instead of searching the tree. WebViewBindingThunk finds and null-checks the root's
 * children by id and passes fifteen of them in with the root. The constructor then looks up one
 * more view itself. Every field is final and set once, so an instance is a fixed snapshot of that
 * inflated tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

public final class BrowserLayoutBinding implements ViewBinding {
    /**
     * Root of the tree. The constructor also searches it for toolButton, so passing null throws a
     * NullPointerException during construction.
     */
    public final ConstraintLayout rootView;

    public final LinearLayout headerLayout;

    public final FrameLayout contentLayout;

    public final TextView titleView;

    public final ProgressBar progressBar;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView subtitleView;

    public final View separatorView;

    public final FrameLayout bodyLayout;

    public final TextView captionView;

    public final TextView footerView;

    public final TextView detailView;

    public final LinearLayout actionLayout;

    public final ImageView trailingIcon;

    public final FrameLayout overlayLayout;

    // The tool banner's open button (2131362684), looked up but not passed by the factory
    public final View toolButton;

    /**
     * Callers must match this parameter order exactly. Several neighbours share a type: five
     * TextViews, three ImageViews, three FrameLayouts and two LinearLayouts. A swapped pair of the
     * same type still compiles.
     */
    public BrowserLayoutBinding(ConstraintLayout rootView,
                                LinearLayout headerLayout,
                                FrameLayout contentLayout,
                                TextView titleView,
                                ProgressBar progressBar,
                                ImageView leftIcon,
                                ImageView rightIcon,
                                TextView subtitleView,
                                View separatorView,
                                FrameLayout bodyLayout,
                                TextView captionView,
                                TextView footerView,
                                TextView detailView,
                                LinearLayout actionLayout,
                                ImageView trailingIcon,
                                FrameLayout overlayLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleView = subtitleView;
        this.separatorView = separatorView;
        this.bodyLayout = bodyLayout;
        this.captionView = captionView;
        this.footerView = footerView;
        this.detailView = detailView;
        this.actionLayout = actionLayout;
        this.trailingIcon = trailingIcon;
        this.overlayLayout = overlayLayout;
        // Found by id rather than received as an argument. If the tree lacks that id, findViewById
        // yields null, so a binding built without the thunk's earlier check can hold null here.
        this.toolButton = rootView.findViewById(2131362684);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
