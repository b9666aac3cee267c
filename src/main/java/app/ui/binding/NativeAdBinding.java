/*
 * Holds a ConstraintLayout root, a NativeAdLayout container, an icon and a divider as final
 * fields, giving typed access to those views without lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralletia.browser.ad.view.NativeAdLayout;

import viewbinding.ViewBinding;

public final class NativeAdBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View dividerView;

    public final NativeAdLayout adLayout;

    public final ImageView iconView;

    /**
     * Parameter order is ad layout, icon, divider, which differs from the field order. Only the
     * divider is typed as plain View.
     */
    public NativeAdBinding(ConstraintLayout rootView, NativeAdLayout adLayout,
                           ImageView iconView, View dividerView) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.iconView = iconView;
        this.dividerView = dividerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
