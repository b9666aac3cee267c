package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.RootBinding;

public final class LabelRowBinding implements RootBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final ImageView icon;
    public final TextView label;
    public final TextView value;
    public final LinearLayout row;

    public LabelRowBinding(final ConstraintLayout root, final ImageView icon, final LinearLayout row, final TextView label, final TextView value, final View divider) {
        this.root = root;
        this.icon = icon;
        this.row = row;
        this.label = label;
        this.value = value;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
