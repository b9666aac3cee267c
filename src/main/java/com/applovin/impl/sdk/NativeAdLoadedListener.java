/*
 * The ads SDK calls this once a native ad finishes loading. Everything it needs comes through the
 * constructor.
 */
package com.applovin.impl.sdk;

import ads.AdPresenter;
import ads.AdSlot;
import ads2.StepRunner;
import app.lockfree.DeferredResult;
import runtime.PopupHolder;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's own listener of a native-ad load (despite its package): wraps the loaded ad in a presenter,
 * keeps it in the holder shared with the load's ad listener, and completes the load with it.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final PopupHolder holder;
    public final StepRunner runner;
    public final AdSlot slot;
    public final DeferredResult result;

    public NativeAdLoadedListener(PopupHolder holder, StepRunner runner, AdSlot slot, DeferredResult result) {
        this.holder = holder;
        this.runner = runner;
        this.slot = slot;
        this.result = result;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The presenter is built from the runner's dispatcher together with the slot and the
        // loaded ad.
        AdPresenter presenter = new AdPresenter(runner.dispatcher, slot, nativeAd);
        // The holder is written before the deferred completes, so code resumed by the completion
        // already finds the presenter there.
        holder.value = presenter;
        result.complete(presenter);
    }
}
