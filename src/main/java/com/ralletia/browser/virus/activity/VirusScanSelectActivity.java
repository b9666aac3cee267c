/*
 * Lets the user pick a virus scan, on top of the storage-permission base activity. Its page type
 * is HISTORY. onCreate attaches a SelectClickListener to each of four views, and each listener
 * gets its own index. Each onResume shows or hides the VIRUS_SELECT_AD slot by whether that
 * placement is enabled, logs an analytics event and requests the ad through the cache registry.
 */
package com.ralletia.browser.virus.activity;

import app.battery.result.ViewBindingFactory;

import app.home.shortcuts.UiCallback;

import app.ui.activity.StoragePermissionActivity;

import android.os.Bundle;
import android.view.View;

import com.facebook.appevents.W;

import kotlin.Lazy;
import lazy.LazyKt;

import app.ui.binding.NativeAdBinding2;

import app.virus.ui.SelectClickListener;

import ads.PageType;

import app.cache.registry.CacheRegistry;
import app.cache.registry.StatusStore;

import analytics.AnalyticsHolder;

import viewbinding.ViewBinding;

public final class VirusScanSelectActivity extends StoragePermissionActivity {

    public final int layoutId = 1;
    /**
     * getPageType returns this value for every call.
     */
    public final PageType scanType = PageType.HISTORY;
    public final Lazy binding$delegate = LazyKt.create(new ViewBindingFactory(this, 24));
    public static final int DEFAULT_STATE = 0;

    @Override
    public final int getLayoutType() {
        return this.layoutId;
    }

    @Override
    public final PageType getPageType() {
        return this.scanType;
    }

    @Override
    public final ViewBinding getBinding() {
        return (NativeAdBinding2) this.binding$delegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        View adView = ((NativeAdBinding2) this.binding$delegate.getValue()).adView;
        PageType placement = PageType.VIRUS_SELECT_AD;
        // Visibility is decided again on each resume, so a change to the placement's enabled state
        // takes effect the next time the screen comes forward.
        adView.setVisibility(!StatusStore.isEnabled(placement) ? View.GONE : View.VISIBLE);
        String eventName = W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        // The event has no parameters; only its name is sent.
        AnalyticsHolder.getInstance().client.zza(eventName, (Bundle) null);
        CacheRegistry.requestLoad(placement, new UiCallback(this, 26));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeAdBinding2 binding = (NativeAdBinding2) this.binding$delegate.getValue();
        // The int argument tells the shared listener class which view was tapped: icon 0, headline
        // 1, ad-choices container 2 and media container 3.
        binding.icon.setOnClickListener(new SelectClickListener(this, 0));
        binding.headline.setOnClickListener(new SelectClickListener(this, 1));
        binding.adChoicesContainer.setOnClickListener(new SelectClickListener(this, 2));
        binding.mediaContainer.setOnClickListener(new SelectClickListener(this, 3));
    }
}
