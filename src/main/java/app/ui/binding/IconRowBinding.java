package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.RootBinding;

public final class IconRowBinding implements RootBinding {
    public final LinearLayout root;
    public final ImageView chevron;
    public final ImageView icon;
    public final TextView label;

    public IconRowBinding(final LinearLayout root, final ImageView icon, final TextView label, final ImageView chevron) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.chevron = chevron;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
