/*
 * Wraps an image-and-text row binding as a RecyclerView holder, handing the binding's root to the
 * base class as the item view.
 */
package app.bookmarks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextRowBinding;

/** A bookmark row. */
public final class BookmarkHolder extends RecyclerView.ViewHolder {
    public final ImageTextRowBinding binding;

    public BookmarkHolder(ImageTextRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
