/*
 * Result screen that reports the completed status for the battery tool.
 */
package com.ralletia.browser.tools.battery.activity;

import app.adapter.StatusActivity;

import status.StatusType;

public final class BatteryCompletedResultActivity extends StatusActivity {
    @Override
    public final StatusType getStatus() {
        return StatusType.COMPLETED;
    }
}
