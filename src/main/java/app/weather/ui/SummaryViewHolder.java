/*
 * Keeps a RowItemBinding with its root view, so bind code can reach the row's child views
 * directly.
 */
package app.weather.ui;

import app.ui.binding.RowItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {

	public final RowItemBinding binding;

	public SummaryViewHolder(RowItemBinding rowitembinding) {
		super(rowitembinding.root);
		W.Wwv(new byte[]{}, new byte[]{});
		binding = rowitembinding;
	}
}
