/*
 * Final memory status screen. It returns StatusType.MEMORY from getStatus, and on creation it
 * empties the shared UserAppRegistry.apps list so the scanned apps are dropped once results are
 * shown.
 */
package com.ralletia.browser.tools.memory.activity;

import app.adapter.StatusActivity;

import app.packagescan.UserAppRegistry;

import android.os.Bundle;

import java.util.ArrayList;

import status.StatusType;

public final class MemoryStopResultActivity extends StatusActivity {

    @Override
    public final StatusType getStatus() {
        return StatusType.MEMORY;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArrayList arrayList = UserAppRegistry.apps;
        UserAppRegistry.apps.clear();
    }
}
