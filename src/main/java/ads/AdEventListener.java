/*
 * Forwards ad listener events to the owning AdPresenter: a click runs its shownCallback and a
 * close runs its failCallback, each only when that callback is non-null.
 */
package ads;

import app.functional.ThunkSupplier;

import com.google.android.gms.ads.AdListener;

public final class AdEventListener extends AdListener {
    public final AdPresenter owner;

    public AdEventListener(AdPresenter adPresenter) {
        this.owner = adPresenter;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        // The callback is read from the presenter when the event fires, so one assigned after this
        // listener was built still runs.
        ThunkSupplier callback = this.owner.shownCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        super.onAdClosed();
        ThunkSupplier callback = this.owner.failCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
