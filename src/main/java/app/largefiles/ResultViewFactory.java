/*
 * Zero-argument supplier for LargeFilesResultActivity. With switchIndex 0, it inflates the result
 * layout and builds a DetailBinding by looking up each required child in a fixed order. With any
 * other value, it refreshes the activity's summary. Lookups are nested, so the first missing child
 * stops the chain. i2 always holds the id being looked up at that point, so the thrown
 * NullPointerException carries that view's resource name.
 */
package app.largefiles;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import app.functional.ThunkSupplier;
import app.ui.binding.DetailBinding;
import views.ViewFinder;
import core.EmptyStateHolder;
import runtime.LambdaBase;

import com.facebook.appevents.W;
import com.ralletia.browser.R;
import com.ralletia.browser.tools.largefiles.activity.LargeFilesResultActivity;

public final class ResultViewFactory extends LambdaBase implements ThunkSupplier {
	public final int switchIndex;
	public final LargeFilesResultActivity activity;

	public ResultViewFactory(LargeFilesResultActivity activity, int index) {
		super(0);
		this.switchIndex = index;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		LargeFilesResultActivity activity = this.activity;
		switch (switchIndex) {
			case 0:
				LayoutInflater inflater = activity.getLayoutInflater();
				int i = R.layout.titlebar_test;
				// Inflated without a parent, so the root keeps no layout params from a container.
				View rootView = inflater.inflate(i, null, false);
				// i2 is updated before each lookup so that, on failure, it names the view that was
				// not found.
				int i2 = R.id.action_test2;
				View findViewById = ViewFinder.findChild(R.id.action_test2, rootView);
				if (findViewById != null) {
					i2 = R.id.action_test5;
					TextView textView = (TextView) ViewFinder.findChild(R.id.action_test5, rootView);
					if (textView != null) {
						i2 = R.id.action_test6;
						RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(R.id.action_test6, rootView);
						if (recyclerView != null) {
							i2 = R.id.app_icon;
							TextView textView2 = (TextView) ViewFinder.findChild(R.id.app_icon, rootView);
							if (textView2 != null) {
								i2 = R.id.boundary;
								TextView textView3 = (TextView) ViewFinder.findChild(R.id.boundary, rootView);
								if (textView3 != null) {
									i2 = R.id.content;
									FrameLayout frameLayout = (FrameLayout) ViewFinder.findChild(R.id.content, rootView);
									if (frameLayout != null) {
										i2 = R.id.dropdownMenu;
										View findViewById2 = ViewFinder.findChild(R.id.dropdownMenu, rootView);
										if (findViewById2 != null) {
											i2 = R.id.logoArea;
											FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChild(R.id.logoArea, rootView);
											if (frameLayout2 != null) {
												i2 = R.id.titleBinding;
												View findViewById3 = ViewFinder.findChild(R.id.titleBinding, rootView);
												if (findViewById3 != null) {
													// The titleBinding child is wrapped in its own
													// IncludedBinding before being passed to
													// DetailBinding.
													IncludedBinding header = IncludedBinding.bindScanHeader(findViewById3);
													// The root is cast to ConstraintLayout, so the
													// layout's root element must be one or a
													// ClassCastException follows.
													DetailBinding detailBinding = new DetailBinding((ConstraintLayout) rootView, findViewById, textView, recyclerView, textView2, textView3, frameLayout, findViewById2, frameLayout2, header);
													W.Wwv(new byte[]{}, new byte[]{});
													return detailBinding;
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Reached only when a lookup returned null. For example, a missing RecyclerView
				// leaves i2 at R.id.action_test6, whose resource name is appended to the message.
				String resourceName = rootView.getResources().getResourceName(i2);
				throw new NullPointerException(W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName));
			default:
				int defaultFlags = LargeFilesResultActivity.DEFAULT_FLAGS;
				// Non-zero index performs no inflation; it only triggers updateSummary and returns
				// the empty state.
				activity.updateSummary();
				return EmptyStateHolder.INSTANCE;
		}
	}
}
