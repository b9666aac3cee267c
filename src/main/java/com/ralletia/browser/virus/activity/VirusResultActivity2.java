/*
 * Lists apps flagged by the shared scan manager and keeps the list current while the screen is
 * open. onCreate registers a broadcast receiver and starts the ScanResultSplitter coroutine. The
 * receiver sends removed packages to onPackageRemoved, which launches RemoveAppFromResults with
 * the adapter's current items. onDestroy unregisters that receiver, cancels any running scan job
 * and clears the manager's static scan state. Registration and unregistration therefore pair
 * across onCreate and onDestroy. onResume handles the ad slot and analytics event the same way the
 * other result screen does.
 */
package com.ralletia.browser.virus.activity;

import app.adapter.MultiTypeAdapter;

import app.lockfree.CoroutineLauncher;
import app.lockfree.LaunchedJob;

import base.BaseBrowserActivity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.facebook.internal.ScreenBroadcastReceiver;
import com.google.android.gms.measurement.internal.PlatformCompat;
import com.trustlook.sdk.data.AppInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import lazy.LazyKt;

import app.ui.binding.AdFeedBinding;

import app.virus.ui.AppResultClickHandler;
import app.virus.ui.RemoveAppFromResults;
import app.virus.ui.ScanResultSplitter;

import ads.PageType;

import app.virusscan.VirusScanManager;

import app.battery.result.ViewBindingFactory;

import app.home.shortcuts.ActionClickListener;

import app.cache.registry.CacheRegistry;
import app.cache.registry.StatusStore;

import analytics.AnalyticsHolder;

public final class VirusResultActivity2 extends BaseBrowserActivity {

    /**
     * This is the same list object as the manager's, not a copy, so clearing flaggedApps in
     * onDestroy empties this field too.
     */
    public final ArrayList<AppInfo> scannedApps = VirusScanManager.flaggedApps;
    public final int layoutId = 1;
    /**
     * The one instance is registered in onCreate and unregistered in onDestroy. unregisterReceiver
     * needs that same object.
     */
    public final ScreenBroadcastReceiver scanReceiver = new ScreenBroadcastReceiver(this, 14);
    public final Lazy binding$delegate = LazyKt.create(new ViewBindingFactory(this, 23));
    public String currentLabel = "";
    /**
     * updateRiskIcon reads this to pick its styles.
     */
    public int riskLevel;
    public MultiTypeAdapter cachedResult;
    /**
     * onPackageRemoved reads this for the current items. While it is null, an empty list is used
     * instead.
     */
    public MultiTypeAdapter pendingResult;
    public static final int DEFAULT_STATE = 0;
    public static int stability;

    @Override
    public final int getLayoutType() {
        return this.layoutId;
    }

    @Override
    public final AdFeedBinding getBinding() {
        return (AdFeedBinding) this.binding$delegate.getValue();
    }

    @Override
    public final boolean isEdgeToEdgeEnabled() {
        return false;
    }

    @Override
    public final PageType getPageType() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdFeedBinding binding = this.getBinding();
        binding.cover.setOnClickListener(new ActionClickListener(this, 19));
        // API 33 added export flags to receiver registration, so from that level on the compat
        // helper registers the receiver. Older levels use the plain registerReceiver call.
        if (Build.VERSION.SDK_INT >= 33) {
            IntentFilter filter = new IntentFilter(W.Wwv(new byte[]{}, new byte[]{}));
            // A filter with a data scheme only matches intents whose data URI uses that scheme.
            // This is what lets onPackageRemoved read the scheme-specific part of the data.
            filter.addDataScheme(W.Wwv(new byte[]{}, new byte[]{}));
            PlatformCompat.WvMVNmwnnWWwWNv(this, this.scanReceiver, filter);
        } else {
            IntentFilter filter = new IntentFilter(W.Wwv(new byte[]{}, new byte[]{}));
            filter.addDataScheme(W.Wwv(new byte[]{}, new byte[]{}));
            this.registerReceiver(this.scanReceiver, filter);
        }
        // The splitter coroutine starts only after the receiver is registered, so a broadcast that
        // arrives while results are being prepared is not lost.
        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new ScanResultSplitter(this, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        View adView = getBinding().adView;
        PageType placement = PageType.VIRUS_RESULT_AD;
        adView.setVisibility(!StatusStore.isEnabled(placement) ? View.GONE : View.VISIBLE);
        String eventName = W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().client.zza(eventName, (Bundle) null);
        CacheRegistry.requestLoad(placement, new AppResultClickHandler(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This passes the same instance that either branch of onCreate registered.
        unregisterReceiver(this.scanReceiver);
        LaunchedJob scanJob = VirusScanManager.scanJob;
        if (scanJob != null) {
            // The scan job is cancelled only when one exists. The fields below are cleared anyway,
            // so the next scan starts from empty state.
            CoroutineLauncher.cancel(scanJob);
        }
        VirusScanManager.scanJob = null;
        VirusScanManager.scanClient = null;
        // Because scannedApps refers to this list, getMaxScore returns 0 after this point.
        VirusScanManager.flaggedApps.clear();
    }

    public static final void updateRiskIcon(VirusResultActivity2 activity) {
        AdFeedBinding binding = activity.getBinding();
        // a risk level of 8 or more uses the high-risk style
        binding.actions.setBackgroundResource(activity.riskLevel >= 8 ? 2131231315 : 2131231313);
        // This uses the same threshold as the background, so the icon and background switch
        // together. For example, riskLevel 8 picks the first resource of each pair and 7 picks the
        // second.
        int iconRes = activity.riskLevel >= 8 ? 2131755239 : 2131755238;
        binding.icon.setImageResource(iconRes);
    }

    /**
     * The receiver's branch for a removed package (the broadcast's data is package:NAME): the app leaves the
     * results and the lists show the rest.
     */
    public static final void onPackageRemoved(VirusResultActivity2 activity, Intent intent) {
        // Without data there is no package name to remove, so the list stays as it is.
        if (intent.getData() == null) {
            return;
        }
        String packageName = intent.getData().getSchemeSpecificPart();
        MultiTypeAdapter adapter = activity.pendingResult;
        // When pendingResult is null, RemoveAppFromResults receives a fresh empty list rather than
        // the adapter's items.
        List apps = adapter != null ? ((androidx.recyclerview.widget.ListDiffer) adapter.items).n : new ArrayList();
        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new RemoveAppFromResults(activity, packageName, apps, null));
    }

    public static final int getMaxScore(VirusResultActivity2 activity) {
        // The maximum starts at 0, so an empty list, or one where every score is at most 0, yields
        // 0. For scores 3, 9 and 5 the loop raises it to 3 and then to 9, and returns 9.
        int maxScore = 0;
        for (AppInfo info : activity.scannedApps) {
            if (maxScore < info.getScore()) {
                maxScore = info.getScore();
            }
        }
        return maxScore;
    }
}
