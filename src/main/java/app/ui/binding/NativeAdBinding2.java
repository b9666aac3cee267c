/*
 * Holds a native ad layout under a ConstraintLayout root, together with its icon, its headline, an
 * action button, and two FrameLayouts named for media and for ad choices. The class is not final,
 * and every field is passed in and kept as is. getRoot returns the ConstraintLayout, not the ad
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralletia.browser.ad.view.NativeAdLayout;

import viewbinding.ViewBinding;

public class NativeAdBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final NativeAdLayout adView;
    public final FrameLayout adChoicesContainer;
    public final FrameLayout mediaContainer;
    public final View actionButton;
    public final TextView headline;
    public final ImageView icon;

    public NativeAdBinding2(final ConstraintLayout root, final NativeAdLayout adView, final ImageView icon, final FrameLayout mediaContainer, final FrameLayout adChoicesContainer, final TextView headline, final View actionButton) {
        this.root = root;
        this.adView = adView;
        this.icon = icon;
        this.mediaContainer = mediaContainer;
        this.adChoicesContainer = adChoicesContainer;
        this.headline = headline;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
