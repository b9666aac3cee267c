/*
 * Builds the scan result screen's view binding or starts a cleanup pass, depending on the callback
 * id fixed at construction. With id 0 it inflates a layout, looks up nine child views by resource
 * id one after another, wraps the included header view through IncludedBinding, and returns a
 * ListSectionBinding. The first lookup that finds nothing stops the build with a
 * NullPointerException that names that resource. Any other id hands a ScanResultCountUpdater for
 * the same activity to FileOps.launchCleanup and returns the shared empty result.
 */
package app.scan.result;

import app.bridge.IncludedBinding;
import app.clear.FileOps;
import app.functional.ThunkSupplier;
import app.ui.binding.ListSectionBinding;

import com.ralletia.browser.tools.scan.activity.ScanResultActivity;

import core.EmptyStateHolder;

import runtime.LambdaBase;

import views.ViewFinder;

/**
 * Case 0 inflates the result screen's binding; otherwise starts the file operation
 * that reports back to the activity.
 */
public final class ChromeClientImpl extends LambdaBase implements ScanResultBindingLambda {
    /**
     * Chooses the branch in invoke: 0 builds the binding, and every other value starts cleanup.
     */
    public final int $id;
    /**
     * Activity whose layout inflater is used for the binding and which receives the cleanup
     * totals.
     */
    public final ScanResultActivity $outer;

    public ChromeClientImpl(ScanResultActivity activity, int callbackId) {
        super(0);
        this.$id = callbackId;
        this.$outer = activity;
    }

    @Override
    public final Object invoke() {
        ListSectionBinding binding;
        ScanResultActivity activity = this.$outer;
        switch (this.$id) {
            case 0:
                // The null parent with attachToRoot false leaves the root detached, so whoever
                // takes the binding must attach its root.
                android.view.View root = activity.getLayoutInflater().inflate(2131558620, null, false);
                // id is updated before each lookup, so when a lookup returns null it still holds
                // the resource that was missing, and the failure path below can report it.
                int id = 2131362529;
                android.widget.TextView titleText = (android.widget.TextView) ViewFinder.find(id, root);
                if (titleText != null) {
                    id = 2131362605;
                    androidx.recyclerview.widget.RecyclerView itemList = (androidx.recyclerview.widget.RecyclerView) ViewFinder.find(id, root);
                    if (itemList != null) {
                        id = 2131362629;
                        android.widget.TextView titleText2 = (android.widget.TextView) ViewFinder.find(id, root);
                        if (titleText2 != null) {
                            id = 2131362630;
                            android.widget.LinearLayout contentParent = (android.widget.LinearLayout) ViewFinder.find(id, root);
                            if (contentParent != null) {
                                id = 2131362634;
                                android.view.View confirmBtn = ViewFinder.find(id, root);
                                if (confirmBtn != null) {
                                    id = 2131362670;
                                    android.view.View headerBinding = ViewFinder.find(id, root);
                                    if (headerBinding != null) {
                                        // The header view is turned into its own binding here,
                                        // before the remaining lookups run.
                                        IncludedBinding scanHeaderBinding = IncludedBinding.bindScanHeader(headerBinding);
                                        id = 2131362672;
                                        android.widget.ImageView featuredImage = (android.widget.ImageView) ViewFinder.find(id, root);
                                        if (featuredImage != null) {
                                            id = 2131362673;
                                            android.widget.LinearLayout mainContent = (android.widget.LinearLayout) ViewFinder.find(id, root);
                                            if (mainContent != null) {
                                                id = 2131362676;
                                                android.widget.TextView actionButton = (android.widget.TextView) ViewFinder.find(id, root);
                                                if (actionButton != null) {
                                                    // The cast requires the inflated layout's root to be
                                                    // a ConstraintLayout, otherwise a ClassCastException
                                                    // is thrown here.
                                                    binding = new ListSectionBinding((androidx.constraintlayout.widget.ConstraintLayout) root, titleText, itemList, titleText2, confirmBtn, scanHeaderBinding, actionButton);
                                                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                                    return binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only after some lookup returned null, and getResourceName turns
                // the id still held in id into a readable name for the message.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName));
            default:
                int defaultCode = ScanResultActivity.defaultCode;
                activity.getClass();
                // The updater sets the activity's title text once cleanup reports its totals.
                FileOps.launchCleanup(new ScanResultCountUpdater(activity));
                // The shared empty holder carries no data, and callers get the same instance on
                // every call.
                return EmptyStateHolder.INSTANCE;
        }
    }
}
