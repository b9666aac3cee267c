/*
 * Requests storage permission on creation, passing a ScanningLambda to go on with afterward, and
 * shows a spinner. When onSpinningChanged receives true it opens ScanResultActivity, and on false
 * it opens DeleteResultActivity. In both cases it logs an analytics event through AnalyticsHolder
 * and finishes.
 */
package com.ralletia.browser.tools.scan.activity;

import app.adapter.SpinnerActivity;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.appevents.W;

import app.scan.result.ScanningLambda;

import analytics.AnalyticsHolder;

public final class ScanningScanActivity extends SpinnerActivity {
    public static int defaultFlag;

    @Override
    public final void onSpinningChanged(boolean z) {
        if (z) {
            startActivity(new Intent(this, ScanResultActivity.class));
        } else {
            startActivity(new Intent(this, DeleteResultActivity.class));
        }
        String eventName = W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().client.zza(eventName, (Bundle) null);
        // finish comes after the log call, so the event is sent whichever screen was opened.
        finish();
    }

    @Override
    public final int getIconRes() {
        return 2131755125;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestStoragePermission(new ScanningLambda(this, 2));
    }
}
