/*
 * Keeps the six views of one inflated layout in final fields for direct access. getRoot returns
 * the ConstraintLayout that contains them, as ViewBinding requires.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

/**
 * The binding of the scanning screen's layout (0x7f0d00dd): the tool's icon, the spinning ring, and the
 * byte counter as a value and its unit.
 */
public class SpinnerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView spinner;
    public final TextView valueText;
    public final View divider;
    public final TextView unitText;

    /**
     * Every view is stored as given, and the constructor checks none of them for null.
     */
    public SpinnerBinding(final ConstraintLayout root, final ImageView icon, final ImageView spinner, final TextView valueText, final View divider, final TextView unitText) {
        this.root = root;
        this.icon = icon;
        this.spinner = spinner;
        this.valueText = valueText;
        this.divider = divider;
        this.unitText = unitText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
