/*
 * RecyclerView holder built on the row binding's root view, keeping the ImageTextRowBinding so the
 * adapter can fill the row.
 */
package app.largefiles;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ImageTextRowBinding;

import com.facebook.appevents.W;

public final class ResultItemHolder extends ViewHolder {
	public final ImageTextRowBinding binding;

	public ResultItemHolder(ImageTextRowBinding b) {
		super(b.root);
		W.Wwv(new byte[]{},
				new byte[]{});
		binding = b;
	}
}
