/*
 * Starts a scan launch through the hosting HomeActivity and then reports the click to analytics,
 * with the variant fixed by an id given at construction. Every branch asks the activity to run a
 * LaunchScanActivityAction for the fragment, then builds an event name and a one-entry Bundle from
 * W.Wwv results and passes both to zza on the shared AnalyticsHolder instance. The fragment must
 * be attached to a HomeActivity: requireActivity throws IllegalStateException when it is detached,
 * and the cast throws ClassCastException for any other activity type.
 */
package app.home.shortcuts;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralletia.browser.home.HomeActivity;

import analytics.AnalyticsHolder;

public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * Picks the launch variant in onClick: 0 to 3 pass through unchanged, and any other value is
     * treated as 4.
     */
    public final int actionId;
    /**
     * Fragment whose activity runs the action; it is also handed to the action itself.
     */
    public final SpinnerFragment fragment;

    /**
     * Keeps both values as given; no range check is made on the id, because onClick's default
     * branch absorbs out-of-range ids.
     */
    public HomeMenuClickListener(SpinnerFragment spinnerFragment, int i) {
        this.actionId = i;
        this.fragment = spinnerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The five branches differ only in the id given to LaunchScanActivityAction; for example
        // an actionId of 7 or -1 reaches default and launches with 4.
        switch (this.actionId) {
            case 0:
                SpinnerFragment spinnerFragment = this.fragment;
                FragmentActivity requireActivity = spinnerFragment.requireActivity();
                ((HomeActivity) requireActivity).runAction(new LaunchScanActivityAction(spinnerFragment, 0));
                // The event name, and the bundle's single key and value on the next lines, all
                // come from W.Wwv.
                String str3 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle bundle = new Bundle();
                bundle.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                // Sends the event through the process-wide AnalyticsHolder instance; it runs after
                // runAction has returned.
                AnalyticsHolder.getInstance().analytics.zza(str3, bundle);
                return;
            case 1:
                SpinnerFragment spinnerFragment2 = this.fragment;
                FragmentActivity requireActivity2 = spinnerFragment2.requireActivity();
                ((HomeActivity) requireActivity2).runAction(new LaunchScanActivityAction(spinnerFragment2, 1));
                String str5 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle bundle2 = new Bundle();
                bundle2.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(str5, bundle2);
                return;
            case 2:
                SpinnerFragment spinnerFragment3 = this.fragment;
                FragmentActivity requireActivity3 = spinnerFragment3.requireActivity();
                ((HomeActivity) requireActivity3).runAction(new LaunchScanActivityAction(spinnerFragment3, 2));
                String str6 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle bundle3 = new Bundle();
                bundle3.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(str6, bundle3);
                return;
            case 3:
                SpinnerFragment spinnerFragment4 = this.fragment;
                FragmentActivity requireActivity4 = spinnerFragment4.requireActivity();
                ((HomeActivity) requireActivity4).runAction(new LaunchScanActivityAction(spinnerFragment4, 3));
                String str7 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle bundle4 = new Bundle();
                bundle4.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(str7, bundle4);
                return;
            // Catches every id outside 0 to 3 and maps it to variant 4.
            default:
                SpinnerFragment spinnerFragment5 = this.fragment;
                FragmentActivity requireActivity5 = spinnerFragment5.requireActivity();
                ((HomeActivity) requireActivity5).runAction(new LaunchScanActivityAction(spinnerFragment5, 4));
                String str8 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle bundle5 = new Bundle();
                bundle5.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(str8, bundle5);
                return;
        }
    }
}
