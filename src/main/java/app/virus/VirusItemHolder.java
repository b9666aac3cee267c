/*
 * Keeps the row's binding and gives the binding's root view to RecyclerView as the item view.
 */
package app.virus;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowItemBinding;

/** An app of the virus results. */
public final class VirusItemHolder extends RecyclerView.ViewHolder {
    public final RowItemBinding binding;

    public VirusItemHolder(RowItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
