/*
 * Exposes a LinearLayout row with an icon, a label and a trailing chevron image. title reads the
 * label and badge reads the chevron, so the row has six names but only three distinct child views.
 * getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView chevron;
    public final ImageView icon;
    public final TextView label;
    // Read under these names too
    public final TextView title;
    public final ImageView badge;

    public IconRowBinding(final LinearLayout root, final ImageView icon, final TextView label, final ImageView chevron) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.title = label;
        this.chevron = chevron;
        this.badge = chevron;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
