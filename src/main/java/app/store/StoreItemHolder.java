/*
 * Wraps any ViewBinding for RecyclerView: the binding's root becomes the item view, and the
 * binding stays reachable for later updates.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

/** A row of the web store: a section header (IconTextBinding) or a site (IconRowBinding). */
public final class StoreItemHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public StoreItemHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
