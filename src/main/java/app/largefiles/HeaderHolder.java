/*
 * RecyclerView holder whose item view is the IncludedBinding root cast to LinearLayout, keeping
 * the binding for later filling.
 */
package app.largefiles;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.bridge.IncludedBinding;

import com.facebook.appevents.W;

public final class HeaderHolder extends ViewHolder {
	public final IncludedBinding binding;

	public HeaderHolder(IncludedBinding ibinding) {
		super((LinearLayout) ibinding.root);
		W.Wwv(new byte[]{},
				new byte[]{});
		binding = ibinding;
	}
}
