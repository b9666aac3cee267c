/*
 * Requests storage permission with a ScanFilesLambda callback and shows a spinner. When the
 * spinning state changes, it opens either the file list or the delete result screen, depending on
 * the flag it receives.
 */
package com.ralletia.browser.tools.largefiles.activity;

import app.adapter.SpinnerActivity;

import android.content.Intent;
import android.os.Bundle;

import app.largefiles.ScanFilesLambda;

public final class ScanningLargeFilesActivity extends SpinnerActivity {
    public static int DEFAULT_FLAGS;

    @Override
    public int getIconRes() {
        return 2131755148;
    }

    @Override
    public void onSpinningChanged(boolean spinning) {
        Intent i;
        // A true flag opens LargeFilesResultActivity and a false flag opens
        // LargeFilesDeleteResultActivity, and in both cases this screen then finishes.
        if (spinning) {
            i = new Intent(this, LargeFilesResultActivity.class);
        } else {
            i = new Intent(this, LargeFilesDeleteResultActivity.class);
        }
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        requestStoragePermission(new ScanFilesLambda(this, 2));
    }
}
