/*
 * Runs the installed-apps scan behind a spinner and then routes on the boolean passed to
 * onSpinningChanged. True opens MemoryRunningAppActivity and false opens MemoryStopResultActivity;
 * in both cases this screen finishes. onCreate empties the shared UserAppRegistry.apps list before
 * launching ScanInstalledAppsCoroutine, so the next screen sees only apps gathered by this scan.
 */
package com.ralletia.browser.tools.memory.activity;

import app.home.shortcuts.UiCallback;

import app.adapter.SpinnerActivity;

import app.lockfree.CoroutineLauncher;

import app.packagescan.UserAppRegistry;
import app.packagescan.ScanInstalledAppsCoroutine;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;

import java.util.ArrayList;

import app.runtime.LongHolder;

public final class MemoryScanningActivity extends SpinnerActivity {
    public static int defaultFlag;

    @Override
    public final void onSpinningChanged(boolean z) {
        if (z) {
            startActivity(new Intent(this, MemoryRunningAppActivity.class));
        } else {
            startActivity(new Intent(this, MemoryStopResultActivity.class));
        }
        finish();
    }

    @Override
    public final int getIconRes() {
        return 2131755153;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArrayList arrayList = UserAppRegistry.apps;
        UiCallback callback = new UiCallback(this, 23);
        W.Wwv(new byte[]{}, new byte[]{});
        UserAppRegistry.apps.clear();
        LongHolder scanStart = new LongHolder();
        // elapsedRealtime is monotonic and keeps counting during device sleep, so this start mark
        // is unaffected by wall-clock changes. The coroutine receives the holder together with the
        // callback.
        scanStart.value = SystemClock.elapsedRealtime();
        PriApp pApp = PriApp.instance;
        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new ScanInstalledAppsCoroutine(scanStart, callback, null));
    }
}
