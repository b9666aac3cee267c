/*
 * Serves as a no-argument callback for a ScanActivityBase, with an integer fixed at construction
 * choosing what invoke does. Index 0 inflates the header layout and looks up each required child
 * view in turn, then builds a HeaderBinding when all are present. ScanActivityBase wraps an
 * index-0 instance in a Lazy, so this inflation runs when getBinding first reads the value. Index
 * 1 calls showResult and is what onActionClicked passes as the progress animation's end action.
 * Any other index calls onScanFinished, and both callback branches return the shared
 * EmptyStateHolder instance.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.functional.ThunkSupplier;
import app.ui.binding.HeaderBinding;

import core.EmptyStateHolder;

import runtime.LambdaBase;

import views.ViewFinder;

/** Inflates the header binding of a {@link ScanActivityBase}, or forwards to it, as {@link #caseIndex} selects. */
public final class AnimationAction extends LambdaBase implements ThunkSupplier {
    /**
     * Set once in the constructor: 0 builds the binding, 1 shows the result, and any other value
     * finishes the scan.
     */
    public final int caseIndex;
    public final ScanActivityBase owner;

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        ScanActivityBase currentOwner = this.owner;
        switch (caseIndex) {
            case 1: {
                currentOwner.showResult();
                return emptyStateHolder;
            }
            // Written before case 0, but a switch matches case labels first, so only indices other
            // than 0 and 1 reach this branch.
            default: {
                currentOwner.onScanFinished();
                return emptyStateHolder;
            }
            case 0: {
                // Inflated with no parent and without attaching; the root is later cast to
                // LinearLayout and becomes the binding's root view.
                View root = currentOwner.getLayoutInflater().inflate(2131558612, null, false);
                // Id of the first view that was not found, for the error message
                int missingId = 2131362521;
                // Each lookup runs only if the one before it succeeded. missingId is updated
                // before every lookup, so on the first null it holds that view's id.
                LinearLayout content = (LinearLayout) ViewFinder.find(2131362521, root);
                if (content != null) {
                    missingId = 2131362523;
                    TextView title = (TextView) ViewFinder.find(2131362523, root);
                    if (title != null) {
                        missingId = 2131362531;
                        ImageView stepIcon = (ImageView) ViewFinder.find(2131362531, root);
                        if (stepIcon != null) {
                            missingId = 2131362532;
                            // Checked for presence only; this view is not passed to HeaderBinding.
                            if ((ImageView) ViewFinder.find(2131362532, root) != null) {
                                missingId = 2131362533;
                                RelativeLayout stepLayout = (RelativeLayout) ViewFinder.find(2131362533, root);
                                if (stepLayout != null) {
                                    missingId = 2131362534;
                                    // Also checked for presence only and not kept in the binding.
                                    if ((TextView) ViewFinder.find(2131362534, root) != null) {
                                        missingId = 2131362545;
                                        ImageView backIcon = (ImageView) ViewFinder.find(2131362545, root);
                                        if (backIcon != null) {
                                            missingId = 2131362562;
                                            FrameLayout progressBar = (FrameLayout) ViewFinder.find(2131362562, root);
                                            if (progressBar != null) {
                                                missingId = 2131362629;
                                                TextView status = (TextView) ViewFinder.find(2131362629, root);
                                                if (status != null) {
                                                    missingId = 2131362634;
                                                    View divider = ViewFinder.find(2131362634, root);
                                                    if (divider != null) {
                                                        missingId = 2131362676;
                                                        TextView subStatus = (TextView) ViewFinder.find(2131362676, root);
                                                        if (subStatus != null) {
                                                            // Reached only when all eleven lookups returned
                                                            // non-null. The root plus nine of the found views go
                                                            // into the binding, and the root cast assumes the
                                                            // layout's top element is a LinearLayout.
                                                            HeaderBinding headerBinding = new HeaderBinding((LinearLayout) root, content, title, stepIcon, stepLayout, backIcon, progressBar, status, divider, subStatus);
                                                            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                                            return headerBinding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Turns the id of the first missing view into its resource name for the exception
                // text. For example, if the title lookup fails, missingId is still 2131362523
                // here.
                String resourceName = root.getResources().getResourceName(missingId);
                // Thrown instead of returning a binding with missing views.
                throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName));
            }
        }
    }

    public AnimationAction(ScanActivityBase scanActivityBase, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = scanActivityBase;
    }
}
