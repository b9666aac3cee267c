/*
 * Keeps a row's ViewBinding: its root becomes the holder's item view, and the binding stays in
 * item for binding.
 */
package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;

import viewbinding.ViewBinding;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding item;

    public NativeAdViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        W.Wwv(new byte[]{}, new byte[]{});
        this.item = binding;
    }
}
