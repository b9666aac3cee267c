/*
 * Spinner screen shown while the battery state is gathered. onCreate records a start time, fetches
 * the current battery broadcast and hands both to a LaunchBlock, and when spinning ends the screen
 * moves on to BatteryResultActivity.
 */
package com.ralletia.browser.tools.battery.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;

import batteryinfo.BatteryInfo;

import batterystate.LaunchBlock;
import batterystate.SettingsHolder;

import app.battery.result.ViewBindingFactory;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;

import app.lockfree.CoroutineLauncher;

import app.runtime.LongHolder;

import app.adapter.SpinnerActivity;

public final class BatteryScanningActivity extends SpinnerActivity {
    public static final int $stable;
    public static int resultFlag;

    static {
        $stable = 0;
    }

    @Override
    public final int getIconRes() {
        return 2131755019;
    }

    @Override
    public final void onSpinningChanged(boolean actionWriteValues) {
        // Whatever the flag, the result page opens and this screen finishes so Back skips it.
        startActivity(new Intent(this, BatteryResultActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        BatteryInfo info = SettingsHolder.current;
        ViewBindingFactory viewBindingFactory = new ViewBindingFactory(this, 0);
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        LongHolder startTime = new LongHolder();
        // elapsedRealtime is monotonic, so wall-clock changes do not shift the start time.
        startTime.value = SystemClock.elapsedRealtime();
        // A null receiver registers nothing and only returns the current sticky intent for the
        // filter, or null, so nothing needs unregistering later.
        Intent registerReceiver = registerReceiver(null, new IntentFilter(W.Wwv(new byte[]{}, new byte[]{})));
        PriApp priApp = PriApp.instance;
        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new LaunchBlock(this, registerReceiver, startTime, viewBindingFactory, null));
    }
}
