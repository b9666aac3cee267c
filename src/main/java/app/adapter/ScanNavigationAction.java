/*
 * Acts as a no-argument callback bound to a StatusActivity, with caseIndex choosing between
 * launching one of five scanning screens and building a view binding. Indices 0 to 4 each start a
 * specific scanning activity and finish the current one. Indices 1, 2 and 4 also log an analytics
 * event with a one-entry Bundle. Any other index inflates the ad list layout, looks up its child
 * views one by one and returns an AdListBinding, or throws a NullPointerException naming the first
 * missing view. The launch branches return the shared EmptyStateHolder instance.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import app.functional.ThunkSupplier;
import app.ui.binding.AdListBinding;

import com.ralletia.browser.ad.view.NativeAdLayout;
import com.ralletia.browser.tools.battery.activity.BatteryScanningActivity;
import com.ralletia.browser.tools.browserdata.activity.BrowserDataScanningActivity;
import com.ralletia.browser.tools.largefiles.activity.ScanningLargeFilesActivity;
import com.ralletia.browser.tools.memory.activity.MemoryScanningActivity;
import com.ralletia.browser.tools.scan.activity.ScanningScanActivity;

import core.EmptyStateHolder;

import runtime.LambdaBase;

import views.ViewFinder;

import analytics.AnalyticsHolder;

/** Opens a scanning screen chosen by {@link #caseIndex}; any other index inflates the ad list binding. */
public class ScanNavigationAction extends LambdaBase implements ThunkSupplier {
    /**
     * 0 browser data, 1 battery, 2 memory, 3 large files, 4 scan; any other value builds the
     * AdListBinding.
     */
    public final int caseIndex;
    public final StatusActivity activity;

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        StatusActivity currentActivity = this.activity;
        switch (caseIndex) {
            case 1: {
                currentActivity.startActivity(new Intent(currentActivity, BatteryScanningActivity.class));
                // In this case finish is called before the event is logged, while cases 2 and 4
                // log the event first.
                currentActivity.finish();
                String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle bundle = new Bundle();
                // The bundle sent with the event carries a single string pair.
                bundle.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                // Logged through the shared analytics holder with the event name and bundle built
                // above.
                AnalyticsHolder.getInstance().analytics.zza(event, bundle);
                return emptyStateHolder;
            }
            case 2: {
                currentActivity.startActivity(new Intent(currentActivity, MemoryScanningActivity.class));
                String event2 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle bundle2 = new Bundle();
                bundle2.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(event2, bundle2);
                currentActivity.finish();
                return emptyStateHolder;
            }
            case 4: {
                currentActivity.startActivity(new Intent(currentActivity, ScanningScanActivity.class));
                String event3 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle bundle3 = new Bundle();
                bundle3.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(event3, bundle3);
                currentActivity.finish();
                return emptyStateHolder;
            }
            // Cases 3 and 0 only switch screens and log no event.
            case 3: {
                currentActivity.startActivity(new Intent(currentActivity, ScanningLargeFilesActivity.class));
                currentActivity.finish();
                return emptyStateHolder;
            }
            case 0: {
                currentActivity.startActivity(new Intent(currentActivity, BrowserDataScanningActivity.class));
                currentActivity.finish();
                return emptyStateHolder;
            }
            default: {
                // Inflated without a parent; the root is later cast to ConstraintLayout for the
                // binding.
                View rootView = currentActivity.getLayoutInflater().inflate(2131558619, null, false);
                // Id of the first view that was not found, for the error message
                int missingId = 2131362480;
                // missingId is set before each lookup, so when a lookup returns null the chain
                // stops and the id names that view.
                NativeAdLayout adContainer = (NativeAdLayout) ViewFinder.find(2131362480, rootView);
                if (adContainer != null) {
                    missingId = 2131362522;
                    // Checked for presence only; this view is not stored in the binding.
                    if ((ImageView) ViewFinder.find(2131362522, rootView) != null) {
                        missingId = 2131362605;
                        RecyclerView itemsRecyclerView = (RecyclerView) ViewFinder.find(2131362605, rootView);
                        if (itemsRecyclerView != null) {
                            missingId = 2131362607;
                            TextView titleText = (TextView) ViewFinder.find(2131362607, rootView);
                            if (titleText != null) {
                                missingId = 2131362634;
                                View rightLayoutDivider = ViewFinder.find(2131362634, rootView);
                                if (rightLayoutDivider != null) {
                                    missingId = 2131362670;
                                    View rightLayout = ViewFinder.find(2131362670, rootView);
                                    if (rightLayout != null) {
                                        // This view is itself bound through
                                        // IncludedBinding.bindScanHeader, and that result, not the
                                        // raw view, goes into AdListBinding.
                                        IncludedBinding includedBinding = IncludedBinding.bindScanHeader(rightLayout);
                                        missingId = 2131362672;
                                        ImageView rightIconSkipButton = (ImageView) ViewFinder.find(2131362672, rootView);
                                        if (rightIconSkipButton != null) {
                                            missingId = 2131362673;
                                            // Another presence-only check; the view found here is
                                            // not kept.
                                            if ((LinearLayout) ViewFinder.find(2131362673, rootView) != null) {
                                                // Reached only after all eight lookups succeed.
                                                AdListBinding adListBinding = new AdListBinding((ConstraintLayout) rootView, adContainer, itemsRecyclerView, titleText, rightLayoutDivider, includedBinding, rightIconSkipButton);
                                                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                                return adListBinding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if only the view with id 2131362670 is missing, missingId is
                // 2131362670 here and that view's resource name ends the exception message.
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName));
            }
        }
    }

    public ScanNavigationAction(StatusActivity statusActivity, int i) {
        super(0);
        this.caseIndex = i;
        this.activity = statusActivity;
    }
}
