/*
 * Handles a tap on one of three mode options in a popup. Action code 0 selects mode 1, code 1
 * selects mode 0, and any other code selects mode 2. darkModeSelection holds the mode already in
 * effect. When the chosen mode differs from it, the code stores the new mode through
 * MmkvStore.setCounter, switches the home panel with HomeFragment.showPanel, dismisses the popup
 * if one is held, and posts a FUNCTION notification. Choosing the current mode does nothing and
 * leaves the popup open.
 */
package app.home.shortcuts;

import android.view.View;
import android.widget.PopupWindow;

import app.storage.MmkvStore;
import app.bitmap.NotificationHelper;
import app.bitmap.NotificationKind;
import bridge.PopupViewHolder;
import runtime.AppWidgetHelper;
import runtime.PopupHolder;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Mode in effect when the popup was built; each branch compares its target mode with it to
     * skip a reselection that would change nothing.
     */
    public final int darkModeSelection;
    public final PopupHolder popupHolder;
    public final PopupViewHolder itemBinder;

    /**
     * Takes the current mode first and the action code last, the reverse of the field order, so
     * callers must pass the arguments in this order.
     */
    public OptionClickListener(int i, PopupHolder popupHolder, PopupViewHolder itemBinder, int i2) {
        this.action = i2;
        this.darkModeSelection = i;
        this.popupHolder = popupHolder;
        this.itemBinder = itemBinder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.darkModeSelection;
        PopupViewHolder itemBinder = this.itemBinder;
        PopupHolder popupHolder = this.popupHolder;
        switch (this.action) {
            case 0:
                AppWidgetHelper.checkNotNullParameter(popupHolder, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                AppWidgetHelper.checkNotNullParameter(itemBinder, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                // Example: with the current mode at 0, action 0 stores 1, switches the panel to 1
                // and closes the popup; with the current mode already at 1, it returns and leaves
                // the popup open.
                if (i != 1) {
                    MmkvStore.setCounter(1);
                    HomeFragment.showPanel(itemBinder, 1);
                    PopupWindow popupWindow = (PopupWindow) popupHolder.value;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // Posted only after an actual mode change, since a reselection returns before
                    // reaching this line.
                    NotificationHelper.instance.showNotification(NotificationKind.FUNCTION, true);
                    return;
                }
                return;
            case 1:
                AppWidgetHelper.checkNotNullParameter(popupHolder, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                AppWidgetHelper.checkNotNullParameter(itemBinder, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                // Action 1 targets mode 0 and skips when mode 0 is already active.
                if (i != 0) {
                    MmkvStore.setCounter(0);
                    HomeFragment.showPanel(itemBinder, 0);
                    PopupWindow popupWindow2 = (PopupWindow) popupHolder.value;
                    if (popupWindow2 != null) {
                        popupWindow2.dismiss();
                    }
                    NotificationHelper.instance.showNotification(NotificationKind.FUNCTION, true);
                    return;
                }
                return;
            // Every action value other than 0 and 1 targets mode 2.
            default:
                AppWidgetHelper.checkNotNullParameter(popupHolder, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                AppWidgetHelper.checkNotNullParameter(itemBinder, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                if (i != 2) {
                    MmkvStore.setCounter(2);
                    HomeFragment.showPanel(itemBinder, 2);
                    PopupWindow popupWindow3 = (PopupWindow) popupHolder.value;
                    if (popupWindow3 != null) {
                        popupWindow3.dismiss();
                    }
                    NotificationHelper.instance.showNotification(NotificationKind.FUNCTION, true);
                    return;
                }
                return;
        }
    }
}
