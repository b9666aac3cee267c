/*
 * Shows a virus-result screen with a native ad slot. onCreate gives the binding's icon a click
 * listener. Each onResume shows or hides the ad container by whether its placement is enabled,
 * logs an analytics event and asks the cache registry to load that placement. getBinding, onCreate
 * and onResume all read the binding through the same lazy delegate.
 */
package com.ralletia.browser.virus.activity;

import app.battery.result.ViewBindingFactory;

import app.home.shortcuts.ActionClickListener;
import app.home.shortcuts.UiCallback;

import base.BaseBrowserActivity;

import android.os.Bundle;
import android.view.View;

import com.facebook.appevents.W;

import kotlin.Lazy;
import lazy.LazyKt;

import app.ui.binding.NativeAdBinding;

import ads.PageType;

import app.cache.registry.CacheRegistry;
import app.cache.registry.StatusStore;

import analytics.AnalyticsHolder;

import viewbinding.ViewBinding;

public final class VirusResultActivity1 extends BaseBrowserActivity {

    public final int layoutId = 1;
    /**
     * The binding comes from the factory on the first getValue; later reads return that same
     * instance.
     */
    public final Lazy binding$delegate = LazyKt.create(new ViewBindingFactory(this, 22));
    public static final int INITIAL_STATE = 0;

    @Override
    public final int getLayoutType() {
        return this.layoutId;
    }

    @Override
    public final ViewBinding getBinding() {
        return (NativeAdBinding) this.binding$delegate.getValue();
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
        NativeAdBinding binding = (NativeAdBinding) this.binding$delegate.getValue();
        binding.iconView.setOnClickListener(new ActionClickListener(this, 18));
    }

    @Override
    public final void onResume() {
        super.onResume();
        View adView = ((NativeAdBinding) this.binding$delegate.getValue()).adLayout;
        PageType placement = PageType.VIRUS_RESULT_AD;
        // This is checked again on every resume. A disabled placement gets GONE, so the slot takes
        // no layout space rather than staying as a blank area.
        adView.setVisibility(!StatusStore.isEnabled(placement) ? View.GONE : View.VISIBLE);
        String eventName = W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        // The event goes out with a null bundle, so it carries only its name.
        AnalyticsHolder.getInstance().client.zza(eventName, (Bundle) null);
        // The load request is tied to this activity through UiCallback.
        CacheRegistry.requestLoad(placement, new UiCallback(this, 25));
    }
}
