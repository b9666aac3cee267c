/*
 * A two-argument callback for ScanGarbageDeletingActivity that receives a byte total and a count,
 * with the branch fixed by the id given at construction. Id 0 makes the byte total the activity's
 * animation target and starts animateProgress with a 3000L duration, ignoring the count. Other ids
 * store both numbers on the activity and then call onActionClicked.
 */
package app.scan.result;

import app.adapter.ScanActivityBase;
import app.functional.BinaryFunction;

import com.ralletia.browser.tools.scan.activity.ScanGarbageDeletingActivity;

import core.EmptyStateHolder;

import runtime.LambdaBase;

public final class ScanGarbageCallback extends LambdaBase implements BinaryFunction {
    public final int $id;
    public final ScanGarbageDeletingActivity $outer;

    public ScanGarbageCallback(ScanGarbageDeletingActivity activity, int callbackId) {
        super(2);
        this.$id = callbackId;
        this.$outer = activity;
    }

    @Override
    public final Object combine(Object v1, Object v2) {
        switch (this.$id) {
            case 0:
                // v1 and v2 must both be Number instances, or the casts throw.
                long deletedBytes = ((Number) v1).longValue();
                ((Number) v2).intValue();
                ScanActivityBase activity = this.$outer;
                activity.animationTarget = deletedBytes;
                activity.animateProgress(3000L, null);
                return EmptyStateHolder.INSTANCE;
            default:
                long bytes = ((Number) v1).longValue();
                int count = ((Number) v2).intValue();
                ScanGarbageDeletingActivity deletingActivity = this.$outer;
                // Both fields are written before onActionClicked runs, so that method sees this
                // run's totals.
                deletingActivity.deletedCount = count;
                deletingActivity.deletedBytes = bytes;
                deletingActivity.onActionClicked();
                return EmptyStateHolder.INSTANCE;
        }
    }
}
