/*
 * Pairs a CardView root with the native ad view it carries. The ad view is reachable as both
 * adView and adCardLayout, and getRoot returns the card rather than the ad view, so the card is
 * what gets attached.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.ralletia.browser.ad.view.NativeAdLayout;

import viewbinding.ViewBinding;

public final class CardAdBinding implements ViewBinding {
    public final CardView card;
    public final NativeAdLayout adView;
    // Read under these names too
    public final NativeAdLayout adCardLayout;

    public CardAdBinding(final CardView card, final NativeAdLayout adView) {
        this.card = card;
        this.adView = adView;
        this.adCardLayout = adView;
    }

    @Override
    public View getRoot() {
        return this.card;
    }
}
