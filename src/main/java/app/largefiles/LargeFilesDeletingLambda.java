/*
 * One-argument callback for LargeFilesDeletingActivity. With switchIndex 0, the number becomes the
 * progress animation target and a 3000 ms animation starts. With any other value, the number is
 * stored as selectedBytes and the action handler runs.
 */
package app.largefiles;

import app.adapter.ScanActivityBase;
import app.functional.UnaryFunction;
import core.EmptyStateHolder;
import runtime.LambdaBase;

import com.ralletia.browser.tools.largefiles.activity.LargeFilesDeletingActivity;

public final class LargeFilesDeletingLambda extends LambdaBase implements UnaryFunction {
	public final int switchIndex;
	public final LargeFilesDeletingActivity activity;

	public LargeFilesDeletingLambda(LargeFilesDeletingActivity activity, int index) {
		super(1);
		this.switchIndex = index;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (switchIndex) {
			case 0:
				// Any Number is accepted and converted with longValue, so fractional values are
				// truncated.
				long size = ((Number) obj).longValue();
				ScanActivityBase activity = this.activity;
				activity.animationTarget = size;
				activity.animateProgress(3000L, null);
				return EmptyStateHolder.INSTANCE;
			default:
				((Number) obj).longValue();
				LargeFilesDeletingActivity activity2 = this.activity;
				// Assigned before onActionClicked so the handler reads the new byte count.
				activity2.selectedBytes = ((Number) obj).longValue();
				activity2.onActionClicked();
				return EmptyStateHolder.INSTANCE;
		}
	}
}
