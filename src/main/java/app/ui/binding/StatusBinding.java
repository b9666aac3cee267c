/*
 * The final class in the chain StatusBinding, DetailViewHolder, SpinnerBinding; it only forwards
 * the six views unchanged, so an instance can stand for either parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Another name of SpinnerBinding, built by ViewBindingFactory 2 for the scanning screen. */
public final class StatusBinding extends DetailViewHolder {

    public StatusBinding(final ConstraintLayout root, final ImageView icon, final ImageView spinner, final TextView valueText, final View divider, final TextView unitText) {
        super(root, icon, spinner, valueText, divider, unitText);
    }
}
