/*
 * Handles a click on one entry of a shortcuts popup menu, choosing what to do by the action code
 * fixed at construction. Every branch first requires a non-null holder and fragment, then
 * dismisses the popup window kept in the holder if there is one. Code 0 opens WebViewActivity with
 * one string extra. Code 1 shows the fragment's info dialog. Code 2 and every other code ask the
 * hosting HomeActivity for the post-notifications permission, passing a ShortcutAction with code 7
 * or 8, and then record an analytics event.
 */
package app.home.shortcuts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsHolder;

import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.web.webview.WebViewActivity;

public final class PopupMenuClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; any value other than 0, 1 or 2 takes the default
     * branch.
     */
    public final int action;
    /**
     * Its value is read at click time, not at construction, so a popup stored or cleared later is
     * still seen; the value must be a PopupWindow or null, or the cast throws ClassCastException.
     */
    public final runtime.PopupHolder holder;
    public final HomeFragment fragment;

    public PopupMenuClickListener(final runtime.PopupHolder holder, final HomeFragment fragment, final int action) {

        this.action = action;
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        switch (action) {

            case 0 -> {

                runtime.AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                runtime.AppWidgetHelper.checkNotNullParameter(fragment, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // A null value just means there is no popup to close; the click still carries on
                // with its action.
                final PopupWindow popupWindow = ((PopupWindow) holder.value);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The intent is built from the fragment's context, so requireContext throws if the
                // fragment is not attached when the click arrives.
                final Intent intent = new Intent(fragment.requireContext(), WebViewActivity.class);
                intent.putExtra(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                fragment.startActivity(intent);

            }
            case 1 -> {

                runtime.AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));

                runtime.AppWidgetHelper.checkNotNullParameter(fragment, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));

                final PopupWindow popupWindow = ((PopupWindow) holder.value);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                fragment.showInfoDialog();

            }
            case 2 -> {

                runtime.AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                runtime.AppWidgetHelper.checkNotNullParameter(fragment, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                final PopupWindow popupWindow = ((PopupWindow) holder.value);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The cast below assumes the fragment is hosted by HomeActivity; any other host
                // makes it throw ClassCastException before the permission request or the analytics
                // event.
                final FragmentActivity activity = fragment.requireActivity();
                runtime.AppWidgetHelper.checkNotNull(activity, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ((HomeActivity) activity)
                        .requestPostNotificationsPermission(new ShortcutAction(fragment, 7));

                // The event is sent through the shared AnalyticsHolder instance only after
                // requestPostNotificationsPermission has returned, with one string parameter in
                // the bundle.
                final String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                final Bundle bundle = new Bundle();
                bundle.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().analytics.zza(eventName, bundle);
            }
            // Catches every action that is not 0, 1 or 2, so an unexpected code behaves like this
            // branch rather than doing nothing.
            default -> {

                runtime.AppWidgetHelper.checkNotNullParameter(holder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                runtime.AppWidgetHelper.checkNotNullParameter(fragment, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                final PopupWindow popupWindow = ((PopupWindow) holder.value);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Same steps as branch 2, except that the ShortcutAction is given code 8 instead
                // of 7.
                final FragmentActivity activity = fragment.requireActivity();
                runtime.AppWidgetHelper.checkNotNull(activity, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ((HomeActivity) activity)
                        .requestPostNotificationsPermission(new ShortcutAction(fragment, 8));

                String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                final Bundle bundle2 = new Bundle();
                bundle2.putString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                final AnalyticsHolder analyticsHolder = AnalyticsHolder.getInstance();
                analyticsHolder.analytics.zza(eventName, bundle2);
            }
        }
    }
}
