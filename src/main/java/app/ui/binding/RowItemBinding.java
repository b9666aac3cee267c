/*
 * Binds a LinearLayout row with an icon and three TextViews, built by one of two constructors
 * whose TextView parameters sit in different positions. variant records which constructor ran (1
 * or 0), and footer and action always refer to the same view. getRoot returns the root for either
 * variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class RowItemBinding implements ViewBinding {
    // Tells which constructor built this binding; both variants share the root.
    public final int variant;
    public final LinearLayout root;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView icon;
    public final TextView footer;
    // Read under these names too
    public final TextView action;

    /**
     * Here the first TextView is the title and the last is the footer. Java chooses the other
     * constructor instead when the ImageView is the fourth argument rather than the third.
     */
    public RowItemBinding(final LinearLayout root, final TextView title, final ImageView icon, final TextView subtitle, final TextView footer) {
        this.variant = 1;
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.footer = footer;
        this.action = footer;
    }

    // The virus row: its button first, the app or file name last.
    public RowItemBinding(final LinearLayout root, final TextView action, final TextView subtitle, final ImageView icon, final TextView title) {
        this.variant = 0;
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.footer = action;
        this.action = action;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
