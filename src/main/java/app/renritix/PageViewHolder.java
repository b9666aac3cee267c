/*
 * A RecyclerView view holder that keeps the page item binding and uses the binding's root
 * ConstraintLayout as its item view.
 */
package app.renritix;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.pagebinding.PageItemBinding;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final PageItemBinding binding;

    public PageViewHolder(PageItemBinding binding) {
        super((ConstraintLayout) binding.root);
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
