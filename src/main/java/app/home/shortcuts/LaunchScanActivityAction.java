/*
 * Opens one of five scanning screens from the host fragment, choosing by the kind fixed at
 * construction, and for three of them also logs an analytics event with a one-entry bundle. invoke
 * always starts the activity first and only then records the event. Every branch returns the
 * shared empty state value as its result.
 */
package app.home.shortcuts;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralletia.browser.tools.battery.activity.BatteryScanningActivity;
import com.ralletia.browser.tools.browserdata.activity.BrowserDataScanningActivity;
import com.ralletia.browser.tools.largefiles.activity.ScanningLargeFilesActivity;
import com.ralletia.browser.tools.memory.activity.MemoryScanningActivity;
import com.ralletia.browser.tools.scan.activity.ScanningScanActivity;

import analytics.AnalyticsHolder;
import app.functional.ThunkSupplier;
import core.EmptyStateHolder;
import runtime.LambdaBase;

public final class LaunchScanActivityAction extends LambdaBase implements ThunkSupplier {
    /**
     * Screen selector: 0 scan, 1 large files, 2 browser data, 3 memory, and any other value,
     * negatives included, battery.
     */
    public final int kind;
    public final SpinnerFragment host;

    @Override
    public final Object invoke() {
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.instance;
        // Widened to Fragment so every branch uses the same startActivity and requireActivity
        // calls; requireActivity throws if the fragment is not attached, before any screen starts.
        Fragment fragment = this.host;
        // kind selects which scanning screen is opened
        switch (this.kind) {
            // Kind 0 starts the scan screen and then sends a named event whose bundle holds a
            // single string pair.
            case 0: {
                fragment.startActivity(new Intent(fragment.requireActivity(), ScanningScanActivity.class));
                String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle bundle = new Bundle();
                bundle.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}),
                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                // The analytics object is fetched from AnalyticsHolder on each call rather than
                // kept in a field here.
                AnalyticsHolder.getInstance().analytics.zza(eventName, bundle);
                return emptyStateHolder;
            }
            // Kinds 1 and 2 only start their screens and log nothing.
            case 1:
                fragment.startActivity(new Intent(fragment.requireActivity(), ScanningLargeFilesActivity.class));
                return emptyStateHolder;
            case 2:
                fragment.startActivity(new Intent(fragment.requireActivity(), BrowserDataScanningActivity.class));
                return emptyStateHolder;
            case 3: {
                fragment.startActivity(new Intent(fragment.requireActivity(), MemoryScanningActivity.class));
                String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle bundle = new Bundle();
                bundle.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}),
                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(eventName, bundle);
                return emptyStateHolder;
            }
            // Any kind other than 0 to 3 lands here, so an out-of-range value such as 7 or -1
            // still opens the battery screen and logs its event instead of failing.
            default: {
                fragment.startActivity(new Intent(fragment.requireActivity(), BatteryScanningActivity.class));
                String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle bundle = new Bundle();
                bundle.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}),
                        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(eventName, bundle);
                return emptyStateHolder;
            }
        }
    }

    public LaunchScanActivityAction(SpinnerFragment spinnerFragment, int kind) {
        super(0);
        this.kind = kind;
        this.host = spinnerFragment;
    }
}
