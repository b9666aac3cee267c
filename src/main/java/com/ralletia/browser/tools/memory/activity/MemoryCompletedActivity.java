/*
 * Screen shown while a memory scan runs. When onScanFinished runs it opens
 * MemoryStopResultActivity and finishes itself, so Back from the result does not return here.
 */
package com.ralletia.browser.tools.memory.activity;

import app.adapter.ScanActivityBase;

import android.content.Intent;

public final class MemoryCompletedActivity extends ScanActivityBase {

    @Override
    public final int getTitleResId() {
        return 2131951807;
    }

    @Override
    public final int getIconResId() {
        return -1;
    }

    @Override
    public final void onScanFinished() {
        startActivity(new Intent(this, MemoryStopResultActivity.class));
        finish();
    }
}
