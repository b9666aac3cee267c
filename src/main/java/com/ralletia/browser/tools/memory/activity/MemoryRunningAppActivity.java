/*
 * Lists the apps held in the shared static UserAppRegistry.apps list. The screen has a header with
 * a white back icon and title, a count caption whose title text depends on whether more than one
 * app was found, and a vertical RecyclerView fed by a MultiTypeAdapter. The ContentBinding is
 * created lazily on the first getValue, and every later access reuses that instance. On the first
 * visit recorded in MMKV, the activity clears a stored flag, logs an analytics event and reveals
 * an extra group of views. Leaving through Back empties the shared list.
 */
package com.ralletia.browser.tools.memory.activity;

import callbacks.ActivityResultHandler;

import app.home.shortcuts.UiCallback;

import app.adapter.ClickDispatcher;
import app.adapter.MultiTypeAdapter;
import app.adapter.BasePageProvider;

import app.bridge.IncludedBinding;

import app.packagescan.UserAppRegistry;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.ResultContract;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralletia.browser.R;

import java.util.ArrayList;

import analytics.AnalyticsHolder;

import viewbinding.ViewBinding;

import app.ui.binding.ContentBinding;

import kotlin.Lazy;
import lazy.LazyKt;

import memory.FileSettings;
import memory.RunningAppClickListener;

import app.storage.MmkvStore;

public final class MemoryRunningAppActivity extends BasePageProvider {
    public static int defaultFlag;
    public MultiTypeAdapter adapter;
    public ApplicationInfo appInfo;
    /**
     * The Lazy builds the binding from a FileSettings bound to this activity; getBinding and
     * onCreate both read it through getValue, so they share one instance.
     */
    public final Lazy binding = LazyKt.create(new FileSettings(this, 0));
    public ActivityResultLauncher permissionLauncher;

    @Override
    public final ViewBinding getBinding() {
        return (ContentBinding) this.binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        // 0 is View.VISIBLE. While the one-time reveal keeps iconView visible, Back does nothing
        // here and the activity stays open.
        if (((ContentBinding) this.binding.getValue()).iconView.getVisibility() != 0) {
            super.onBackPressed();
            ArrayList arrayList = UserAppRegistry.apps;
            // The list is static and outlives this activity. Clearing it after leaving means no
            // stale entries remain for the next screen that reads it.
            UserAppRegistry.apps.clear();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The launcher is registered in onCreate because androidx requires
        // registerForActivityResult before the activity reaches STARTED. It is kept in
        // permissionLauncher so it can be launched later.
        this.permissionLauncher = registerForActivityResult(new ResultContract(3), new ActivityResultHandler(this, 29));
        ContentBinding binding = (ContentBinding) this.binding.getValue();

        IncludedBinding includedBinding = binding.innerBinding;

        ((ImageView) includedBinding.backButton).setImageResource(R.drawable.icon_back_white);
        RunningAppClickListener backListener = new RunningAppClickListener(this, 0);
        ((ImageView) includedBinding.backButton).setOnClickListener(backListener);
        TextView textView = (TextView) includedBinding.titleView;
        // -1 as an Android colour int is 0xFFFFFFFF, opaque white, which matches the white back
        // icon set above.
        textView.setTextColor(-1);
        textView.setText(getString(2131951975));
        int size = UserAppRegistry.apps.size();
        binding.captionView.setText(String.valueOf(size));
        // Only a size greater than one selects the first string, so 0 and 1 share the second. For
        // example, 5 apps show "5" in captionView with the first string as the title.
        int i = size > 1 ? 2131951724 : 2131951710;
        binding.titleView.setText(getString(i));
        this.adapter = new MultiTypeAdapter(this, new UiCallback(this, 22));
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
        // non-reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView recyclerView = binding.listView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        RunningAppClickListener footerListener = new RunningAppClickListener(this, 1);
        binding.footerView.setOnClickListener(footerListener);
        // One-time reveal: the flag is cleared before the views are shown
        com.tencent.mmkv.MMKV store = MmkvStore.getInstance();
        String flagKey = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        // The read defaults to true when the key is absent, so this block runs on the first visit.
        // Once the value is written as false, it does not run again unless the stored value is
        // reset.
        if (store.getBoolean(flagKey, true)) {
            com.tencent.mmkv.MMKV store2 = MmkvStore.getInstance();
            String flagKey2 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            // The analytics event below is logged only on the pass that clears the flag, so it
            // fires once per reveal.
            store2.putBoolean(flagKey2, false);
            String eventName = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().client.zza(eventName, (Bundle) null);
            ContentBinding binding2 = (ContentBinding) this.binding.getValue();
            View view = binding2.iconView;
            // Making iconView VISIBLE is what makes onBackPressed ignore Back for the rest of this
            // visit.
            view.setVisibility(View.VISIBLE);
            View view3 = binding2.subtitleView;
            view3.setVisibility(View.VISIBLE);
            View view5 = binding2.containerLayout;
            view5.setVisibility(View.VISIBLE);
            View view7 = binding2.thumbnailView;
            view7.setVisibility(View.VISIBLE);
            // ClickDispatcher receives both the binding and this activity, so its handler on
            // iconView can reach these views and the screen.
            ClickDispatcher clickDispatcher = new ClickDispatcher(9, binding2, this);
            binding2.iconView.setOnClickListener(clickDispatcher);
        }
    }

    @Override
    public final boolean isEdgeToEdgeEnabled() {
        return false;
    }
}
