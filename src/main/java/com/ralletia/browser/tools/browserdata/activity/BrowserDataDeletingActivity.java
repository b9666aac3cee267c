/*
 * Runs the browser data deletion as a background task, then moves to the delete result screen when
 * the ScanActivityBase calls onScanFinished. onReady stores a start timestamp and builds a
 * ViewBindingFactory callback, and hands both to a ClearCacheLoop launched through
 * CoroutineLauncher. onScanFinished then replaces this screen with
 * BrowserDataDeleteResultActivity.
 */
package com.ralletia.browser.tools.browserdata.activity;

import app.adapter.ScanActivityBase;

import app.battery.result.ViewBindingFactory;

import app.browser.cleanup.ClearCacheLoop;
import cleanup.CleanupRegistry;

import app.lockfree.CoroutineLauncher;

import android.content.Intent;
import android.os.SystemClock;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;

import java.util.ArrayList;

import app.runtime.LongHolder;

public final class BrowserDataDeletingActivity extends ScanActivityBase {
    public static int DEFAULT_FLAGS;

    @Override
    public int getIconResId() {
        return 2131755025;
    }

    @Override
    public void onScanFinished() {
        // Finishing right after starting the result screen drops this progress screen from the
        // back stack, so Back from the result does not return here.
        startActivity(new Intent(this, BrowserDataDeleteResultActivity.class));
        finish();
    }

    @Override
    public int getTitleResId() {
        return 2131951807;
    }

    @Override
    public void onReady() {
        ArrayList list = CleanupRegistry.entries;
        ViewBindingFactory callback = new ViewBindingFactory(this, 16);
        W.Wwv(new byte[]{}, new byte[]{});

        // Start time of the deletion run
        LongHolder timeoutContext = new LongHolder();
        // elapsedRealtime is monotonic and also counts deep sleep, so changes to the wall clock do
        // not shift the stored value.
        timeoutContext.value = SystemClock.elapsedRealtime();
        PriApp app = PriApp.instance;

        // The loop receives this same LongHolder instance, so it reads the start time set above.
        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new ClearCacheLoop(timeoutContext, callback, null));
    }
}
