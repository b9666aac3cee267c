package app.history;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextRowBinding;

/**
 * Holds the binding of a row shown in a RecyclerView.
 */
public final class CacheViewHolder extends RecyclerView.ViewHolder {

    public final ImageTextRowBinding viewHolderTarget;

    public CacheViewHolder(ImageTextRowBinding binding) {
        super(binding.root);

        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});

        // Store reference to the binding
        this.viewHolderTarget = binding;
    }
}
