/*
 * Handles clicks on the scan selection screen, and the action chosen at construction decides the
 * outcome. Action 0 logs an event and goes back; actions 1 and 2 log an event and show an
 * ActionDialog whose NavigationAction carries that same number; any other value logs an event and
 * shows the dialog with 3.
 */
package app.virus.ui;

import android.view.View;

import base.BaseBrowserActivity;

import com.ralletia.browser.virus.activity.VirusScanSelectActivity;

import dialog.ActionDialog;

import runtime.AppWidgetHelper;

public final class SelectClickListener implements View.OnClickListener {
    public final VirusScanSelectActivity activity;
    /**
     * Fixed per listener, and values other than 0, 1 or 2 take the default branch.
     */
    public final int action;

    public SelectClickListener(VirusScanSelectActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseBrowserActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = VirusScanSelectActivity.DEFAULT_STATE;
                AppWidgetHelper.logEvent(activity, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // Goes through the activity's normal back handling rather than opening a dialog.
                activity.onBackPressed();
                return;
            case 1:
                int i2 = VirusScanSelectActivity.DEFAULT_STATE;
                AppWidgetHelper.logEvent(activity, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // The second NavigationAction argument is 1 in every dialog branch; only the first
                // argument changes.
                new ActionDialog(activity, new NavigationAction(activity, 1, 1)).show();
                return;
            case 2:
                int i3 = VirusScanSelectActivity.DEFAULT_STATE;
                AppWidgetHelper.logEvent(activity, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                new ActionDialog(activity, new NavigationAction(activity, 2, 1)).show();
                return;
            default:
                int i4 = VirusScanSelectActivity.DEFAULT_STATE;
                AppWidgetHelper.logEvent(activity, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                new ActionDialog(activity, new NavigationAction(activity, 3, 1)).show();
                return;
        }
    }
}
