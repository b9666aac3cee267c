/*
 * Binds a ConstraintLayout row with an icon, a LinearLayout, two TextViews and a divider, and
 * gives the row and the two TextViews a second name each (titleView, statusText, captionView).
 * Unlike the other fields, scanView is not a constructor argument; it is fetched from the root
 * when the binding is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

public class LabelRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final ImageView icon;
    public final TextView label;
    public final TextView value;
    public final LinearLayout row;
    // Read under these names too
    public final View titleView;
    public final TextView captionView;
    public final TextView statusText;
    // The scanning animation (2131362618), looked up but not passed by the factory
    public final View scanView;

    public LabelRowBinding(final ConstraintLayout root, final ImageView icon, final LinearLayout row, final TextView label, final TextView value, final View divider) {
        this.root = root;
        this.icon = icon;
        this.row = row;
        this.titleView = row;
        this.label = label;
        this.statusText = label;
        this.value = value;
        this.captionView = value;
        this.divider = divider;
        // findViewById searches root and its descendants and returns null when no view has that
        // id, so scanView may be null and callers must check it before use.
        this.scanView = root.findViewById(2131362618);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
