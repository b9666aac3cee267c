/*
 * Binds a search screen rooted in a ConstraintLayout: a back ImageView, an EditText, a CardView, a
 * RecyclerView and a divider. searchInput is also exposed as input, so listeners or text set
 * through either name act on one EditText. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView searchCard;
    public final View divider;
    public final ImageView backButton;
    public final RecyclerView list;
    public final EditText searchInput;
    // Read under these names too
    public final EditText input;

    public SearchBarBinding(final ConstraintLayout root, final ImageView backButton, final RecyclerView list, final EditText searchInput, final CardView searchCard, final View divider) {
        this.root = root;
        this.backButton = backButton;
        this.searchCard = searchCard;
        this.searchInput = searchInput;
        this.input = searchInput;
        this.list = list;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
