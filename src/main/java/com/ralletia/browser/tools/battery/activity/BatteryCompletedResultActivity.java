package com.ralletia.browser.tools.battery.activity;

import app.adapter.StatusActivity;

import status.ResultStatus;

public final class BatteryCompletedResultActivity extends StatusActivity {
    @Override
    public final ResultStatus getStatus() {
        return ResultStatus.COMPLETED;
    }
}
