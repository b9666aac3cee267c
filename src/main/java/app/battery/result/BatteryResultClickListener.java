/*
 * Maps clicks in BatteryResultActivity to one of several responses, chosen by the mode fixed at
 * construction. Mode 0 goes back, and mode 1 opens BatteryCompletedActivity and closes the current
 * one. Modes 2 to 6 and any other value hand a new BatteryResultAction to requestWriteSettings.
 * These modes come in pairs that share an action mode: 2 and 3 pass 2, 4 and 5 pass 3, and 6 and
 * the rest pass 4, which BatteryResultAction handles in its default case.
 */
package app.battery.result;

import android.content.Intent;
import android.view.View;

import com.facebook.appevents.W;
import com.ralletia.browser.tools.battery.activity.BatteryCompletedActivity;
import com.ralletia.browser.tools.battery.activity.BatteryResultActivity;

import runtime.AppWidgetHelper;

public final class BatteryResultClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values below 0 or above 6 fall to the default branch.
     */
    public final int mode;
    public final BatteryResultActivity activity;

    public BatteryResultClickListener(BatteryResultActivity batteryResultActivity, int i) {
        this.mode = i;
        this.activity = batteryResultActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BatteryResultActivity batteryResultActivity = this.activity;
        switch (i) {
            case 0: {
                int flag = BatteryResultActivity.defaultFlag;
                // Every branch passes the activity to checkArgument before acting on it.
                AppWidgetHelper.checkArgument(batteryResultActivity, W.Wwv(new byte[0], new byte[0]));
                batteryResultActivity.onBackPressed();
                return;
            }
            case 1: {
                int flag = BatteryResultActivity.defaultFlag;
                AppWidgetHelper.checkArgument(batteryResultActivity, W.Wwv(new byte[0], new byte[0]));
                // finish runs after startActivity, so the current screen closes once the next one
                // has been requested.
                batteryResultActivity.startActivity(new Intent(batteryResultActivity, BatteryCompletedActivity.class));
                batteryResultActivity.finish();
                return;
            }
            case 2: {
                int flag = BatteryResultActivity.defaultFlag;
                AppWidgetHelper.checkArgument(batteryResultActivity, W.Wwv(new byte[0], new byte[0]));
                // A new BatteryResultAction is built on each click and given to
                // requestWriteSettings rather than run here. Mode 2 of that action reads and
                // writes Settings.System values and swaps subtitle and icon.
                batteryResultActivity.requestWriteSettings(new BatteryResultAction(batteryResultActivity, 2));
                return;
            }
            case 3: {
                int flag = BatteryResultActivity.defaultFlag;
                AppWidgetHelper.checkArgument(batteryResultActivity, W.Wwv(new byte[0], new byte[0]));
                batteryResultActivity.requestWriteSettings(new BatteryResultAction(batteryResultActivity, 2));
                return;
            }
            case 4: {
                int flag = BatteryResultActivity.defaultFlag;
                AppWidgetHelper.checkArgument(batteryResultActivity, W.Wwv(new byte[0], new byte[0]));
                batteryResultActivity.requestWriteSettings(new BatteryResultAction(batteryResultActivity, 3));
                return;
            }
            case 5: {
                int flag = BatteryResultActivity.defaultFlag;
                AppWidgetHelper.checkArgument(batteryResultActivity, W.Wwv(new byte[0], new byte[0]));
                batteryResultActivity.requestWriteSettings(new BatteryResultAction(batteryResultActivity, 3));
                return;
            }
            case 6: {
                int flag = BatteryResultActivity.defaultFlag;
                AppWidgetHelper.checkArgument(batteryResultActivity, W.Wwv(new byte[0], new byte[0]));
                batteryResultActivity.requestWriteSettings(new BatteryResultAction(batteryResultActivity, 4));
                return;
            }
            default: {
                int flag = BatteryResultActivity.defaultFlag;
                AppWidgetHelper.checkArgument(batteryResultActivity, W.Wwv(new byte[0], new byte[0]));
                batteryResultActivity.requestWriteSettings(new BatteryResultAction(batteryResultActivity, 4));
                return;
            }
        }
    }
}
