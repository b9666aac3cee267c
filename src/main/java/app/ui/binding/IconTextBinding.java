/*
 * Holds a LinearLayout root, one ImageView and one TextView. Each of the two children is exposed
 * under two field names that refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView iconView;

    public final TextView textView;
    // Read under these names too
    public final ImageView icon;
    public final TextView title;

    public IconTextBinding(LinearLayout rootView, ImageView iconView,
                           TextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        // icon is assigned from the same argument as iconView, and title from the same argument as
        // textView. Each pair therefore always names one view.
        this.icon = iconView;
        this.textView = textView;
        this.title = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
