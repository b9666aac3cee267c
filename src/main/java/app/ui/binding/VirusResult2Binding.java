/*
 * A final subclass of AdFeedBinding that forwards its ten views unchanged, so they reach
 * PageShareRequest through AdFeedBinding, and an instance works wherever either parent is
 * expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralletia.browser.ad.view.NativeAdLayout;

/** Another name of PageShareRequest (the virus results layout 0x7f0d00e1), built by ViewBindingFactory 23. */
public final class VirusResult2Binding extends AdFeedBinding {

    public VirusResult2Binding(final ConstraintLayout root, final NativeAdLayout adView, final LinearLayout header, final RecyclerView list, final ImageView cover, final LinearLayout footer, final RecyclerView secondaryList, final ImageView icon, final View divider, final LinearLayout actions) {
        super(root, adView, header, list, cover, footer, secondaryList, icon, divider, actions);
    }
}
