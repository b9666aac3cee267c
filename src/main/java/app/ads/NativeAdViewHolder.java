package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;

import binding.BindingHolder;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public final BindingHolder item;

    public NativeAdViewHolder(BindingHolder binding) {
        super(binding.getRoot());
        W.Wwv(new byte[]{}, new byte[]{});
        this.item = binding;
    }
}
