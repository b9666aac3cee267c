/*
 * Holds a daily forecast row: the binding's root LinearLayout becomes the item view, and
 * ForecastAdapter fills the bound views.
 */
package app.weather.ui;

import bindings.ScanGroupBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;

public final class DailyViewHolder extends RecyclerView.ViewHolder {

	public final ScanGroupBinding binding;

	public DailyViewHolder(ScanGroupBinding scangroupbinding) {
		super((LinearLayout)scangroupbinding.root);
		W.Wwv(new byte[]{}, new byte[]{});
		binding = scangroupbinding;
	}
}
