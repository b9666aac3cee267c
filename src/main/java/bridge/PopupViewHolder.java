/*
 * Keeps only the root and the three check icons of the inflated popup. The row layouts are
 * accepted in the layout's view order but are not stored, so callers toggle only the icons.
 */
package bridge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The views of the search-engine popup (layout popup_ad): the check icons of its three option rows, each
 * shown when its option is the chosen one (first, second, third).
 */
public final class PopupViewHolder {
    public final FrameLayout root;
    public final View first;
    public final View second;
    public final View third;

    public PopupViewHolder(FrameLayout root, LinearLayout firstRow, ImageView first, LinearLayout secondRow, ImageView second, LinearLayout thirdRow, ImageView third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
