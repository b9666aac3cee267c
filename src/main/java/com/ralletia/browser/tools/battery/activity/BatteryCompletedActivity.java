/*
 * Scan screen for the battery tool whose end leads to the completed result page.
 */
package com.ralletia.browser.tools.battery.activity;

import android.content.Intent;

import com.ralletia.browser.R;

import app.adapter.ScanActivityBase;

public final class BatteryCompletedActivity extends ScanActivityBase {
    @Override
    public final void onScanFinished() {
        // finish removes this screen so Back from the result page does not return to the scan.
        startActivity(new Intent(this, BatteryCompletedResultActivity.class));
        finish();
    }

    @Override
    public final int getTitleResId() {
        return R.string.tip_battery_scanning;
    }

    @Override
    public final int getIconResId() {
        return -1;
    }
}
