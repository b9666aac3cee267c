/*
 * A final subclass of LabelRowBinding whose constructor forwards the root, icon, row, label, value
 * and divider unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Another name of LabelRowBinding (the virus scanning layout 0x7f0d00e3), built by ViewBindingFactory 25. */
public final class VirusScanningBinding extends LabelRowBinding {

    public VirusScanningBinding(final ConstraintLayout root, final ImageView icon, final LinearLayout row, final TextView label, final TextView value, final View divider) {
        super(root, icon, row, label, value, divider);
    }
}
