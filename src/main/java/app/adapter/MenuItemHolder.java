/*
 * Wraps a menu-item binding as a RecyclerView holder, handing the binding's root to the base class
 * as the item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.menuitem.MenuItemViewBinding;

/** A tool row of the done screens' list. */
public final class MenuItemHolder extends RecyclerView.ViewHolder {
    public final MenuItemViewBinding binding;

    public MenuItemHolder(MenuItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
