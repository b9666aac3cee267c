/*
 * Adds nothing to SpinnerBinding; the constructor forwards the root, icon, spinner, value text,
 * divider and unit text unchanged and in the same order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Another name of SpinnerBinding, read by AnimatorUpdateDispatcher (the byte counter). */
public class DetailViewHolder extends SpinnerBinding {

    public DetailViewHolder(final ConstraintLayout root, final ImageView icon, final ImageView spinner, final TextView valueText, final View divider, final TextView unitText) {
        super(root, icon, spinner, valueText, divider, unitText);
    }
}
