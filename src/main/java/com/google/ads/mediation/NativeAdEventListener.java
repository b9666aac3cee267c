/*
 * Bridges the ads library's listener callbacks to the app. A load failure resolves the pending
 * DeferredResult with null, while clicks and closes look up the presenter stored in the holder.
 * The holder is read when the callback fires, so a presenter set after construction is still
 * found; if it or its callback is null, nothing runs.
 */
package com.google.ads.mediation;

import ads.AdPresenter;
import app.functional.ThunkSupplier;
import app.lockfree.DeferredResult;
import runtime.PopupHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The app's own ad listener of a native-ad load (despite its package): a failed load completes it with
 * no ad; clicks and closes of the loaded ad (kept in the holder) go to its presenter's callbacks, as a
 * banner's AdEventListener does.
 */
public final class NativeAdEventListener extends AdListener {
    public final DeferredResult result;
    public final PopupHolder holder;

    public NativeAdEventListener(DeferredResult result, PopupHolder holder) {
        this.result = result;
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The waiting side receives null instead of an exception, so null is how it learns that no
        // ad was loaded.
        result.complete(null);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdPresenter presenter = (AdPresenter) holder.value;
        // A click runs the presenter's shownCallback; there is no separate click callback.
        ThunkSupplier callback = presenter == null ? null : presenter.shownCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdPresenter presenter = (AdPresenter) holder.value;
        ThunkSupplier callback = presenter == null ? null : presenter.failCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
