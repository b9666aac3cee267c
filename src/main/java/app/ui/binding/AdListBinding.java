/*
 * Holds the views of a ConstraintLayout screen with a native ad view, a RecyclerView, a title, an
 * icon, a divider and an included header binding, and hands them out as public final fields.
 * Nothing is looked up here: the caller builds every view and passes it in, and getRoot returns
 * the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;

import com.ralletia.browser.ad.view.NativeAdLayout;

import viewbinding.ViewBinding;

public final class AdListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NativeAdLayout adView;
    public final ImageView icon;
    public final View divider;
    public final RecyclerView list;
    public final TextView title;
    public final IncludedBinding headerBinding;
    // Read under these names too
    public final IncludedBinding header;

    /**
     * Arguments are stored as given, with no null checks, and header is set to the same object as
     * headerBinding.
     */
    public AdListBinding(final ConstraintLayout root, final NativeAdLayout adView, final RecyclerView list, final TextView title, final View divider, final IncludedBinding headerBinding, final ImageView icon) {
        this.root = root;
        this.adView = adView;
        this.list = list;
        this.title = title;
        this.divider = divider;
        this.headerBinding = headerBinding;
        this.header = headerBinding;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
