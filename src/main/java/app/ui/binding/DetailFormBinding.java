/*
 * Carries sixteen child views of a RelativeLayout form plus an included header binding, all passed
 * in by the caller and exposed unchanged. The only derived field is hint, which refers to the
 * summary TextView, so text set through either name lands in the same view. getRoot returns the
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bridge.IncludedBinding;
import viewbinding.ViewBinding;

public final class DetailFormBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView subtitle;
    public final TextView title;
    public final TextView label;
    public final TextView counter;
    public final ImageView icon;
    public final View divider;
    public final ImageView badge;
    public final TextView extra;
    public final TextView detail;
    public final IncludedBinding headerBinding;
    public final TextView value;
    public final ImageView arrow;
    public final TextView action;
    public final TextView footer;
    public final TextView note;
    public final TextView caption;
    public final TextView summary;
    // Read under these names too
    public final TextView hint;

    /**
     * The parameters come in a different order from the fields: title comes before subtitle, and
     * value comes after label. Twelve of the arguments share the TextView type, so if a caller
     * swaps two of them, the binding silently exchanges those roles and nothing reports an error.
     */
    public DetailFormBinding(final RelativeLayout root, final TextView title, final ImageView icon, final TextView subtitle, final TextView label, final TextView value, final TextView counter, final TextView action, final TextView footer, final ImageView arrow, final TextView note, final View divider, final TextView extra, final ImageView badge, final TextView detail, final IncludedBinding headerBinding, final TextView caption, final TextView summary) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.label = label;
        this.value = value;
        this.counter = counter;
        this.action = action;
        this.footer = footer;
        this.arrow = arrow;
        this.note = note;
        this.divider = divider;
        this.extra = extra;
        this.badge = badge;
        this.detail = detail;
        this.headerBinding = headerBinding;
        this.caption = caption;
        this.summary = summary;
        this.hint = summary;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
