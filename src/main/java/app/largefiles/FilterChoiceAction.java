/*
 * Handles a choice from one of the large-files result dropdowns. With switchIndex 0, the choice
 * sets a byte-size band; with any other value, it sets an age window in milliseconds. A changed
 * choice updates the matching header text from the activity's label arrays and re-applies the
 * adapter filter with all three current values. The popup held in popupHolder is dismissed
 * afterwards, whether or not the choice changed.
 */
package app.largefiles;

import android.widget.PopupWindow;
import android.widget.TextView;

import app.adapter.MultiTypeAdapter;
import app.functional.UnaryFunction;
import core.EmptyStateHolder;
import app.ui.binding.DetailBinding;
import runtime.AppWidgetHelper;
import runtime.LambdaBase;
import runtime.PopupHolder;

import com.facebook.appevents.W;
import com.ralletia.browser.tools.largefiles.activity.LargeFilesResultActivity;

public final class FilterChoiceAction extends LambdaBase implements UnaryFunction {
	public final int switchIndex;
	public final LargeFilesResultActivity activity;
	public final PopupHolder popupHolder;

	public FilterChoiceAction(int switchId, LargeFilesResultActivity activity,
					   PopupHolder holder) {
		super(1);
		this.switchIndex = switchId;
		this.activity = activity;
		this.popupHolder = holder;
	}

	@Override
	public final Object invoke(Object obj) {
		// The chosen position also indexes titles or descriptions, so it must be within those
		// arrays' bounds.
		int res = ((Number) obj).intValue();
		int switchIndex = this.switchIndex;
		LargeFilesResultActivity activity = this.activity;
		if (switchIndex == 0) {
			// Choosing the already selected entry skips all updates but still dismisses the popup.
			if (activity.filterIndex != res) {
				activity.filterIndex = res;
				if (res == 0) {
					// Size bands in bytes: 0 is at least 10 MiB with upper -1; 1 is 10 to 100 MiB;
					// 2 is 100 to 500 MiB; 3 is 500 MiB to 1 GiB; anything else is at least 1 GiB.
					// For example, 100L * 1024 * 1024 = 104,857,600.
					activity.sizeThreshold = 10L * 1024 * 1024;
					activity.cachedSize = -1;
				} else if (res == 1) {
					activity.sizeThreshold = 10L * 1024 * 1024;
					activity.cachedSize = 100L * 1024 * 1024;
				} else if (res == 2) {
					activity.sizeThreshold = 100L * 1024 * 1024;
					activity.cachedSize = 500L * 1024 * 1024;
				} else if (res == 3) {
					activity.sizeThreshold = 500L * 1024 * 1024;
					activity.cachedSize = 1L * 1024 * 1024 * 1024;
				} else {
					activity.sizeThreshold = 1L * 1024 * 1024 * 1024;
					activity.cachedSize = -1;
				}
				TextView primaryText = ((DetailBinding) activity.binding.getValue()).primaryText;
				String[] sizeLabels = activity.titles;
				if (sizeLabels == null) {
					AppWidgetHelper.throwUninitialized(W.Wwv(new byte[]{}, new byte[]{}));
					// throw null ends the branch for the compiler after throwUninitialized has
					// been called.
					throw null;
				}
				primaryText.setText(sizeLabels[res]);
				MultiTypeAdapter adapter = activity.adapter;
				if (adapter != null) {
					// A null adapter only skips the refilter; the selection and label are still
					// updated.
					adapter.applyTimeFilter(activity.sizeThreshold, activity.cachedSize, activity.cachedTotal);
				}
			}
		} else if (activity.selectedIndex != res) {
			activity.selectedIndex = res;
			if (res == 0) {
				activity.cachedTotal = -1;
			} else if (res == 1) {
				// Seven days is 604,800,000 ms.
				activity.cachedTotal = 7L * 24 * 60 * 60 * 1000;
			} else if (res == 2) {
				activity.cachedTotal = 30L * 24 * 60 * 60 * 1000;
			} else if (res == 3) {
				activity.cachedTotal = 180L * 24 * 60 * 60 * 1000;
			} else {
				// 365 days is 31,536,000,000 ms, beyond int's 2,147,483,647, so the long literal
				// is needed to avoid overflow.
				activity.cachedTotal = 365L * 24 * 60 * 60 * 1000;
			}
			TextView secondaryText = ((DetailBinding) activity.binding.getValue()).secondaryText;
			String[] timeLabels = activity.descriptions;
			if (timeLabels == null) {
				AppWidgetHelper.throwUninitialized(W.Wwv(new byte[]{}, new byte[]{}));
				throw null;
			}
			secondaryText.setText(timeLabels[res]);
			MultiTypeAdapter adapter2 = activity.adapter;
			if (adapter2 != null) {
				adapter2.applyTimeFilter(activity.sizeThreshold, activity.cachedSize, activity.cachedTotal);
			}
		}
		// Dismissal happens on every path, including an unchanged choice and a null adapter.
		PopupWindow dropdownMenu = (PopupWindow) popupHolder.value;
		if (dropdownMenu != null) {
			dropdownMenu.dismiss();
		}
		return EmptyStateHolder.INSTANCE;
	}
}
