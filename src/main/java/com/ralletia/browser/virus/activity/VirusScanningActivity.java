/*
 * Runs a virus scan and shows its progress. onCreate reads a request id from the intent. With no
 * id the activity finishes; otherwise it wires the icon's click and starts the scan through
 * VirusScanManager, passing itself as the ScanActivityHandle. showScanProgress updates the count
 * and current-package texts. Back press and onDestroy both cancel the manager's shared scan job
 * and clear its references. Only back press also calls cancelScan on the cloud client.
 */
package com.ralletia.browser.virus.activity;

import app.battery.result.ViewBindingFactory;

import app.home.shortcuts.ActionClickListener;
import app.home.shortcuts.UiCallback;

import app.lockfree.CoroutineLauncher;
import app.lockfree.LaunchedJob;

import base.BaseBrowserActivity;

import android.os.Bundle;
import android.widget.TextView;

import com.facebook.appevents.W;
import com.trustlook.sdk.cloudscan.CloudScanClient;

import java.util.Arrays;

import kotlin.Lazy;
import lazy.LazyKt;

import app.ui.binding.LabelRowBinding;

import ads.PageType;

import app.virusscan.ScanActivityHandle;
import app.virusscan.VirusScanManager;

import app.browser.webui.OptionsDialog;

public final class VirusScanningActivity extends BaseBrowserActivity implements ScanActivityHandle {

    public final PageType scanType = PageType.SECONDARY;
    public final Lazy binding$delegate = LazyKt.create(new ViewBindingFactory(this, 25));
    /**
     * -1 means no request. It matches the default passed to getIntExtra, so an intent without the
     * extra reads as -1.
     */
    public int scanRequestId = -1;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final PageType getPageType() {
        return this.scanType;
    }

    @Override
    public final LabelRowBinding getBinding() {
        return (LabelRowBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.scanRequestId = getIntent().getIntExtra(W.Wwv(new byte[]{}, new byte[]{}), -1);
        if (this.scanRequestId == -1) {
            // The screen closes without starting any scan, and the icon gets no listener.
            finish();
        } else {
            getBinding().icon.setOnClickListener(new ActionClickListener(this, 20));
            VirusScanManager.startScan(this.scanRequestId, this);
        }
    }

    @Override
    public final void onBackPressed() {
        LaunchedJob scanJob = VirusScanManager.scanJob;
        if (scanJob != null) {
            CoroutineLauncher.cancel(scanJob);
        }
        VirusScanManager.scanJob = null;
        CloudScanClient scanClient = VirusScanManager.scanClient;
        if (scanClient != null) {
            // The client's scan is cancelled before super.onBackPressed, so the scan is stopped
            // before default back handling begins.
            scanClient.cancelScan();
        }
        VirusScanManager.scanClient = null;
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // If back press already cleared these fields, they are null here, the cancel is skipped
        // and the assignments change nothing.
        LaunchedJob scanJob = VirusScanManager.scanJob;
        if (scanJob != null) {
            CoroutineLauncher.cancel(scanJob);
        }
        VirusScanManager.scanJob = null;
        VirusScanManager.scanClient = null;
    }

    public final void showScanProgress(int total, String packageName) {
        W.Wwv(new byte[]{}, new byte[]{});
        // An empty package name leaves the value text as it was. Only the count label below
        // changes.
        if (packageName.length() > 0) {
            TextView valueView = getBinding().value;
            String template = getString(2131952111);
            // copyOf with length 1 keeps the one-element array, so the template gets packageName
            // as its only format argument.
            String text = String.format(template, Arrays.copyOf(new Object[]{packageName}, 1));
            W.Wwv(new byte[]{}, new byte[]{});
            valueView.setText(text);
        }

        // The count is shown as plain digits; for example, total 12 sets the label to "12".
        getBinding().label.setText(String.valueOf(total));
    }

    public final void showExitDialog() {
        new OptionsDialog(this, new UiCallback(this, 27), (byte) 0).show();
    }
}
