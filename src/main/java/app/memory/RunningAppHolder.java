/*
 * Keeps a row's binding beside its root view, which goes to the RecyclerView holder base. The
 * binding must not be null, since its root is read in the constructor.
 */
package app.memory;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.DatabaseHandle;

/** A running app of the memory screen. */
public final class RunningAppHolder extends RecyclerView.ViewHolder {
    public final DatabaseHandle binding;

    public RunningAppHolder(DatabaseHandle binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
