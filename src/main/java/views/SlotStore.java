/*
 * Holds the inflated suggestion row and its text view. root and view always reference the same
 * FrameLayout, so getRoot and the row that is shown can't diverge.
 */
package views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

/**
 * The binding of a search-suggestion row (layout 0x7f0d00fc): the row, which the holder shows as its view,
 * and the text of the suggestion.
 */
public class SlotStore implements ViewBinding {
    public final int kind;
    public final FrameLayout root;
    public final FrameLayout view;
    public final TextView text;

    public SlotStore(int kind, FrameLayout root, TextView text) {
        this.kind = kind;
        this.root = root;
        this.view = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
