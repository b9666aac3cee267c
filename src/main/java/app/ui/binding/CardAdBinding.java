package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.ralletia.browser.ad.view.NativeAdLayout;

import ui.RootBinding;

public final class CardAdBinding implements RootBinding {
    public final CardView card;
    public final NativeAdLayout adView;

    public CardAdBinding(final CardView card, final NativeAdLayout adView) {
        this.card = card;
        this.adView = adView;
    }

    @Override
    public View getRoot() {
        return this.card;
    }
}
