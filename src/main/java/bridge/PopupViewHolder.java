package bridge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The views of the search-engine popup (layout popup_ad): three option rows, each with the check icon
 * shown when its option is the chosen one (first, second, third).
 */
public final class PopupViewHolder {
    public final FrameLayout root;
    public final LinearLayout firstRow;
    public final View first;
    public final LinearLayout secondRow;
    public final View second;
    public final LinearLayout thirdRow;
    public final View third;

    public PopupViewHolder(FrameLayout root, LinearLayout firstRow, ImageView first, LinearLayout secondRow, ImageView second, LinearLayout thirdRow, ImageView third) {
        this.root = root;
        this.firstRow = firstRow;
        this.first = first;
        this.secondRow = secondRow;
        this.second = second;
        this.thirdRow = thirdRow;
        this.third = third;
    }
}
