/*
 * Shows the trash scan results. The header has a white back icon and a title, FileOps.scannedBytes
 * is split into two display strings for the subtitle and count views, and a vertical list is fed
 * by a MultiTypeAdapter. The binding is created lazily from a ChromeClientImpl and reused by
 * getBinding. onCreate ends by calling FileOps.launchCleanup with a ScanResultCountUpdater for
 * this activity.
 */
package com.ralletia.browser.tools.scan.activity;

import app.adapter.MultiTypeAdapter;
import app.adapter.BasePageProvider;

import app.bridge.IncludedBinding;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralletia.browser.R;

import java.util.ArrayList;

import viewbinding.ViewBinding;

import app.scan.result.ChromeClientImpl;
import app.scan.result.ScanResultClickListener;
import app.scan.result.ScanResultCountUpdater;

import kotlin.Lazy;
import lazy.LazyKt;

import app.clear.FileOps;

import app.ui.binding.ListSectionBinding;

import app.startup.AppUtils;

public final class ScanResultActivity extends BasePageProvider {
    public static int defaultCode;
    public final Lazy binding = LazyKt.create(new ChromeClientImpl(this, 0));
    public boolean hasItems;

    @Override
    public final boolean isEdgeToEdgeEnabled() {
        return false;
    }

    @Override
    public final ViewBinding getBinding() {
        return (ListSectionBinding) this.binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        FileOps fileOps = FileOps.INSTANCE;
        // FileOps state is static and outlives this activity, so leaving through Back discards the
        // scan. DeleteResultActivity performs the same reset after a clean.
        FileOps.pending.clear();
        FileOps.scannedBytes = 0L;

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ListSectionBinding listSectionBinding = (ListSectionBinding) this.binding.getValue();
        IncludedBinding footerBinding = listSectionBinding.footerBinding;

        ImageView backButton = (ImageView) footerBinding.backButton;
        int i = R.drawable.icon_back_white;
        backButton.setImageResource(i);
        ScanResultClickListener scanResultClickListener = new ScanResultClickListener(this, 0);
        backButton.setOnClickListener(scanResultClickListener);

        TextView titleView = (TextView) footerBinding.titleView;
        // -1 as a colour int is opaque white.
        int i2 = -1;
        titleView.setTextColor(i2);

        titleView.setText(getString(R.string.clean_trash_results_title));

        // scannedBytes is read once here, so the header shows the total as it stood at creation.
        // Entry 0 feeds subtitleView and entry 1 feeds countView.
        ArrayList splitByteSize = AppUtils.splitByteSize(1, FileOps.scannedBytes);

        listSectionBinding.subtitleView.setText((CharSequence) splitByteSize.get(0));
        listSectionBinding.countView.setText((CharSequence) splitByteSize.get(1));

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this, new ChromeClientImpl(this, 1));
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView recyclerView = listSectionBinding.listView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(multiTypeAdapter);

        // The second listener goes on the outer binding's titleView, not on the footer's title set
        // above.
        ScanResultClickListener scanResultClickListener2 = new ScanResultClickListener(this, 1);
        (listSectionBinding.titleView).setOnClickListener(scanResultClickListener2);
        // This call comes last, after the list is attached, so the views a ScanResultCountUpdater
        // may touch already exist.
        FileOps.launchCleanup(new ScanResultCountUpdater(this));
    }
}
