/*
 * Groups the five child views of a card layout rooted at a CardView as final fields. A caller
 * builds it once with views it has already found, then reads them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
    public final CardView rootView;

    public final AppCompatTextView actionView;

    public final TextView captionView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final AppCompatTextView titleView;

    /**
     * actionView and titleView are AppCompatTextView, and captionView and subtitleView are plain
     * TextView. Swapping caption and subtitle compiles unnoticed. An AppCompatTextView would also
     * be accepted where a TextView is expected.
     */
    public CardTextBinding(CardView rootView, AppCompatTextView actionView,
                           TextView captionView, ImageView iconView,
                           TextView subtitleView, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.captionView = captionView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
