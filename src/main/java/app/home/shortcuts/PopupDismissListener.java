/*
 * Dismiss listener for a HomeFragment popup that tracks an event against the fragment and makes
 * its window fully opaque again; kind 0 and every other kind run the same steps with separately
 * fetched event names.
 */
package app.home.shortcuts;

import android.widget.PopupWindow;

import runtime.AppWidgetHelper;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final int kind;
    public final HomeFragment receiver;

    public PopupDismissListener(HomeFragment receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void onDismiss() {
        HomeFragment homeFragment = this.receiver;
        switch (this.kind) {
            case 0: {
                String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.trackEvent(homeFragment, eventName);
                // An alpha of 1.0f leaves the window fully opaque, whatever alpha it had while the
                // popup was open.
                homeFragment.setWindowAlpha(1.0f);
                return;
            }
            default: {
                String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.trackEvent(homeFragment, eventName);
                homeFragment.setWindowAlpha(1.0f);
                return;
            }
        }
    }
}
