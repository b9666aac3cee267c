/*
 * Wraps a row binding as a RecyclerView view holder, using the binding's root LinearLayout as the
 * item view.
 */
package app.history;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.DatabaseHandle;

public final class LinearViewHolder extends RecyclerView.ViewHolder {

    public final DatabaseHandle linearTarget;
    // The row's binding as MultiTypeAdapter reads it
    public final DatabaseHandle binding;

    public LinearViewHolder(DatabaseHandle binding) {
        super((LinearLayout) binding.root);

        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});

        // Both fields hold the same binding object.
        this.linearTarget = binding;
        this.binding = binding;
    }
}
