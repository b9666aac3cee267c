/*
 * RecyclerView view holder built on the binding's root view; it keeps the binding in entry so the
 * row's child views can be reached later.
 */
package app.history2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.facebook.appevents.W;

import app.ui.binding.ImageTextRowBinding;

public final class EntryHolder extends ViewHolder {
    public final ImageTextRowBinding entry;

    public EntryHolder(ImageTextRowBinding binding) {
        super(binding.root);
        W.Wwv(new byte[]{}, new byte[]{});
        this.entry = binding;
    }
}
