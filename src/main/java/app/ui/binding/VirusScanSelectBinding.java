/*
 * A final subclass of NativeAdBinding2 that passes on the root, ad view, icon, media and choices
 * frames, headline and action view unchanged and in order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralletia.browser.ad.view.NativeAdLayout;

/** Another name of NativeAdBinding2 (the virus-scan choice layout 0x7f0d00e2), built by ViewBindingFactory 24. */
public final class VirusScanSelectBinding extends NativeAdBinding2 {

    public VirusScanSelectBinding(final ConstraintLayout root, final NativeAdLayout adView, final ImageView icon, final FrameLayout mediaContainer, final FrameLayout adChoicesContainer, final TextView headline, final View actionButton) {
        super(root, adView, icon, mediaContainer, adChoicesContainer, headline, actionButton);
    }
}
