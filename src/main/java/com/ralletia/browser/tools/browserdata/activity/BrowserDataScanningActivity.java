/*
 * Shows a spinner while the browser cache cleanup task runs, then opens BrowserDataResultActivity.
 * onCreate clears the shared CleanupRegistry and then launches CacheCleanupTask with a
 * ViewBindingFactory callback. onSpinningChanged replaces this screen with the results screen
 * whatever value it receives.
 */
package com.ralletia.browser.tools.browserdata.activity;

import app.adapter.SpinnerActivity;

import app.battery.result.ViewBindingFactory;

import app.browser.cleanup.CacheCleanupTask;
import cleanup.CleanupRegistry;

import app.lockfree.CoroutineLauncher;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;

import java.util.ArrayList;

public final class BrowserDataScanningActivity extends SpinnerActivity {
    public static int DEFAULT_FLAGS;

    @Override
    public int getIconRes() {
        return 2131755025;
    }

    @Override
    public void onSpinningChanged(boolean spinning) {
        // The spinning flag is not checked, so both values lead to the same results screen, and
        // finish removes this screen from the back stack.
        Intent i = new Intent(this, BrowserDataResultActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        ArrayList list = CleanupRegistry.entries;
        ViewBindingFactory cleanupLambda = new ViewBindingFactory(this, 18);
        W.Wwv(new byte[]{}, new byte[]{});
        // The list is emptied before the task starts, so the new run begins with an empty shared
        // list rather than entries from an earlier run.
        CleanupRegistry.entries.clear();
        PriApp app = PriApp.instance;
        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new CacheCleanupTask(cleanupLambda, null));
    }
}
