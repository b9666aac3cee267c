/*
 * Wraps a ScanGroupBinding as a RecyclerView row holder, and the binding's root must be a
 * LinearLayout because it becomes the item view.
 */
package app.scan.result;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ScanGroupBinding;

public final class ScanGroupViewHolder extends RecyclerView.ViewHolder {
    public final ScanGroupBinding binding;

    public ScanGroupViewHolder(ScanGroupBinding binding) {
        super((LinearLayout) binding.root);
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
