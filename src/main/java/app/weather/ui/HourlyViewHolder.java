/*
 * Holds an hourly forecast row: the binding's root LinearLayout becomes the item view, and
 * ForecastAdapter fills the bound views.
 */
package app.weather.ui;

import bindings.HourlyBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;

public final class HourlyViewHolder extends RecyclerView.ViewHolder {

	public final HourlyBinding binding;

	public HourlyViewHolder(HourlyBinding hourlybinding) {
		super((LinearLayout)hourlybinding.root);
		W.Wwv(new byte[]{}, new byte[]{});
		binding = hourlybinding;
	}
}
