/*
 * Holds one ItemAdapter row binding and hands its LinearLayout root to RecyclerView as the item
 * view, so binding reaches the icon and title.
 */
package app.ui.list;

import app.bridge.ImageHolder;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageHolder binding;

    public ItemViewHolder(ImageHolder binding) {
        super((LinearLayout) binding.root);
        W.Wwv(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
