/*
 * Holds the views of one tool row as final fields set once by the constructor. getRoot hands back
 * the frame, so whoever attaches the row gets that frame and can fill the icon and title.
 */
package app.menuitem;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import viewbinding.ViewBinding;

/** The binding of a tool row of the done screens (layout 0x7f0d00fa): the tool's icon and name. */
public final class MenuItemViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView icon;
    public final TextView title;

    public MenuItemViewBinding(FrameLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
