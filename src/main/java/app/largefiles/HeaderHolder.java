package app.largefiles;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.m_2;

import app.bridge.IncludedBinding;

import com.facebook.appevents.W;

public final class HeaderHolder extends m_2 {
	public final IncludedBinding binding;

	public HeaderHolder(IncludedBinding ibinding) {
		super((LinearLayout) ibinding.root);
		W.Wwv(new byte[]{},
				new byte[]{});
		binding = ibinding;
	}
}
