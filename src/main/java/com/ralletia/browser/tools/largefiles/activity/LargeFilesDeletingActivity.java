/*
 * Runs the large file deletion in the background and passes the byte count on to the result
 * screen. onReady starts a CacheTrimmer with a start timestamp and two LargeFilesDeletingLambda
 * callbacks on this activity, one in mode 0 and one in mode 1. onScanFinished sends selectedBytes
 * in an intent to LargeFilesDeleteResultActivity and closes this screen.
 */
package com.ralletia.browser.tools.largefiles.activity;

import app.adapter.ScanActivityBase;

import app.lockfree.CoroutineLauncher;

import android.content.Intent;
import android.os.SystemClock;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;

import app.largefiles.LargeFilesDeletingLambda;

import app.runtime.LongHolder;

import app.cache3.CacheScanner;
import app.cache3.CacheTrimmer;

public final class LargeFilesDeletingActivity extends ScanActivityBase {
    /**
     * Sent as a long extra by onScanFinished, this field keeps the Java default of 0 until
     * something assigns it.
     */
    public long selectedBytes;

    @Override
    public int getIconResId() {
        return 2131755148;
    }

    @Override
    public void onScanFinished() {
        Intent i = new Intent(this, LargeFilesDeleteResultActivity.class);
        // The field is read only when the run finishes, so any value must be set before
        // onScanFinished is called.
        i.putExtra(W.Wwv(new byte[]{}, new byte[]{}), this.selectedBytes);
        startActivity(i);
        finish();
    }

    @Override
    public int getTitleResId() {
        return 2131951818;
    }

    @Override
    public void onReady() {
        CacheScanner cacheScanner = CacheScanner.INSTANCE;
        LargeFilesDeletingLambda cleanupLambda = new LargeFilesDeletingLambda(this, 0);
        LargeFilesDeletingLambda progressLambda = new LargeFilesDeletingLambda(this, 1);
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});

        // Start time of the deletion run
        LongHolder timeoutContext = new LongHolder();
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the stored
        // value.
        timeoutContext.value = SystemClock.elapsedRealtime();
        PriApp app = PriApp.instance;

        // The trimmer shares this same LongHolder, so it receives the start time set above along
        // with both callbacks.
        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new CacheTrimmer(timeoutContext, cleanupLambda, progressLambda, null));
    }
}
