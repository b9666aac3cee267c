/*
 * Click listener for the HomeFragment's shortcut buttons, its kind choosing the shortcut. Kinds 0
 * to 4 each track an event on the fragment, mark a named shortcut as pending on the host activity,
 * then pass a ShortcutAction to HomeActivity.requestPostNotificationsPermission, so the shortcut's
 * real work lives in that action; kinds 0 and 2 also log a separate analytics event with one
 * string parameter. Any other kind tracks an event and shows the fragment's info dialog instead.
 */
package app.home.shortcuts;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralletia.browser.home.HomeActivity;

import analytics.AnalyticsHolder;
import runtime.AppWidgetHelper;

public final class ShortcutClickListener implements View.OnClickListener {

    /**
     * Maps to ShortcutAction opcodes as 0 to 0, 1 to 2, 2 to 3, 3 to 4 and 4 to 5; this listener
     * never builds ShortcutAction opcode 1.
     */
    public final int kind;
    public final HomeFragment receiver;

    public ShortcutClickListener(HomeFragment receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment homeFragment = this.receiver;
        switch (this.kind) {
            // The host activity must be a HomeActivity, or the cast used for the permission
            // request throws ClassCastException.
            case 0: {
                String scanEventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.trackEvent(homeFragment, scanEventName);
                FragmentActivity itemView = homeFragment.requireActivity();
                String shortcutName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                // The pending mark is set before the request is made, and the ShortcutAction built
                // here carries opcode 0, which opens the scanning screen.
                AppWidgetHelper.markPending(itemView, shortcutName);
                ((HomeActivity) itemView).requestPostNotificationsPermission(new ShortcutAction(homeFragment, 0));
                String scanShortcutEventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle scanShortcutParams = new Bundle();
                String shortcutKey = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                String shortcutValue = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                scanShortcutParams.putString(shortcutKey, shortcutValue);
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                // This event is logged inline right after the request is made, not inside the
                // ShortcutAction, so it is recorded on every click whatever the request leads to.
                AnalyticsHolder.getInstance().appMeasurement.zza(scanShortcutEventName, scanShortcutParams);
                return;
            }
            // Same steps as kind 0 without the extra analytics event; the action uses opcode 2,
            // the virus scan selection screen.
            case 1: {
                String virusEventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.trackEvent(homeFragment, virusEventName);
                FragmentActivity itemView2 = homeFragment.requireActivity();
                String virusShortcutName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.markPending(itemView2, virusShortcutName);
                ((HomeActivity) itemView2).requestPostNotificationsPermission(new ShortcutAction(homeFragment, 2));
                return;
            }
            // The action uses opcode 3, which opens the search screen with a transition, and an
            // extra analytics event follows as in kind 0.
            case 2: {
                String searchEventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.trackEvent(homeFragment, searchEventName);
                FragmentActivity itemView3 = homeFragment.requireActivity();
                String searchShortcutName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.markPending(itemView3, searchShortcutName);
                ((HomeActivity) itemView3).requestPostNotificationsPermission(new ShortcutAction(homeFragment, 3));
                String searchOpenEventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                Bundle searchOpenParams = new Bundle();
                String searchOpenKey = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                String searchOpenValue = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                searchOpenParams.putString(searchOpenKey, searchOpenValue);
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().appMeasurement.zza(searchOpenEventName, searchOpenParams);
                return;
            }
            // News shortcut, using ShortcutAction opcode 4.
            case 3: {
                String newsEventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.trackEvent(homeFragment, newsEventName);
                FragmentActivity itemView4 = homeFragment.requireActivity();
                String newsShortcutName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.markPending(itemView4, newsShortcutName);
                ((HomeActivity) itemView4).requestPostNotificationsPermission(new ShortcutAction(homeFragment, 4));
                return;
            }
            // Weather shortcut, using ShortcutAction opcode 5.
            case 4: {
                String weatherEventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.trackEvent(homeFragment, weatherEventName);
                FragmentActivity itemView5 = homeFragment.requireActivity();
                String weatherShortcutName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.markPending(itemView5, weatherShortcutName);
                ((HomeActivity) itemView5).requestPostNotificationsPermission(new ShortcutAction(homeFragment, 5));
                return;
            }
            // Any kind above 4 or below 0 lands here and shows the info dialog directly, with no
            // permission request.
            default: {
                String infoEventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.trackEvent(homeFragment, infoEventName);
                homeFragment.showInfoDialog();
                return;
            }
        }
    }
}
