/*
 * Deleting screen for the trash clean. onReady starts FileOps.launchCleanup with a
 * ScheduleLaunchFunction built from two ScanGarbageCallback instances bound to this activity. When
 * onScanFinished runs, it forwards deletedCount and deletedBytes to DeleteResultActivity as Intent
 * extras and then finishes.
 */
package com.ralletia.browser.tools.scan.activity;

import app.adapter.ScanActivityBase;

import android.content.Intent;

import com.facebook.appevents.W;
import com.ralletia.browser.R;

import app.scan.result.ScanGarbageCallback;

import app.clear.ScheduleLaunchFunction;
import app.clear.FileOps;

public final class ScanGarbageDeletingActivity extends ScanActivityBase {
    /**
     * Both fields start at zero and are sent as they stand when onScanFinished runs. If neither
     * was raised, DeleteResultActivity shows its no-results text.
     */
    public long deletedBytes;
    public int deletedCount;

    @Override
    public final int getIconResId() {
        return R.drawable.icon_white_result_trash_100;
    }

    @Override
    public final void onScanFinished() {
        final Intent intent = new Intent(this, DeleteResultActivity.class);
        // deletedCount is put as an int and deletedBytes as a long, which matches the getIntExtra
        // and getLongExtra reads in DeleteResultActivity.
        intent.putExtra(W.Wwv(new byte[]{}, new byte[]{}), deletedCount);
        intent.putExtra(W.Wwv(new byte[]{}, new byte[]{}), deletedBytes);
        startActivity(intent);
        finish();
    }

    @Override
    public final int getTitleResId() {
        return R.string.clean_trash_title_cleaning;
    }

    @Override
    public final void onReady() {
        final FileOps fileOps = FileOps.INSTANCE;
        ScanGarbageCallback function1 = new ScanGarbageCallback(this, 0);
        final ScanGarbageCallback function2 = new ScanGarbageCallback(this, 1);
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        FileOps.launchCleanup(new ScheduleLaunchFunction(function1, function2));
    }
}
