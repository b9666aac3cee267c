/*
 * Wraps a ScanFrameBinding as a RecyclerView row holder, and the binding's root must be a
 * FrameLayout because it becomes the item view.
 */
package app.scan.result;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.ScanFrameBinding;

public final class ScanFrameViewHolder extends RecyclerView.ViewHolder {
    public final ScanFrameBinding binding;

    public ScanFrameViewHolder(ScanFrameBinding binding) {
        super((FrameLayout) binding.root);
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
