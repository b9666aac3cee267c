package app.history;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.DatabaseHandle;

public final class LinearViewHolder extends RecyclerView.ViewHolder {

    public final DatabaseHandle linearTarget;

    public LinearViewHolder(DatabaseHandle binding) {
        super((LinearLayout) binding.root);

        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});

        this.linearTarget = binding;
    }
}
