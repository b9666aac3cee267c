/*
 * Maps full-screen ad lifecycle events onto the owning AdPresenter. A click runs the presenter's
 * shownCallback. Both a dismissal and a failure to show run its failCallback, so the presenter
 * cannot tell these two apart. A successful show calls notifyDismissed on the presenter. Every
 * switch runs the same steps in each of its branches, so the variant given at construction does
 * not change what any event does.
 */
package ads;

import app.functional.ThunkSupplier;
import runtime.AppWidgetHelper;

import com.facebook.appevents.W;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    /**
     * Selects a switch branch in every override; no branch currently behaves differently from the
     * others.
     */
    public final int variant;
    public final AdPresenter owner;

    /**
     * The presenter is kept by reference, and its callback fields are read only when events
     * arrive.
     */
    public AdFullScreenCallback(AdPresenter adPresenter, int i) {
        this.variant = i;
        this.owner = adPresenter;
    }

    @Override
    public final void onAdClicked() {
        switch (this.variant) {
            case 0:
                super.onAdClicked();
                // Null-checked because the presenter may not have set a click callback; in that
                // case the click is passed only to the superclass.
                ThunkSupplier callback = this.owner.shownCallback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                super.onAdClicked();
                ThunkSupplier callback2 = this.owner.shownCallback;
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
            default:
                super.onAdClicked();
                ThunkSupplier callback3 = this.owner.shownCallback;
                if (callback3 != null) {
                    callback3.invoke();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.variant) {
            case 0:
                super.onAdDismissedFullScreenContent();
                // Closing the ad is routed to the same failCallback as a failed show, so any code
                // that runs after the ad must also handle a normal dismissal.
                ThunkSupplier callback = this.owner.failCallback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                ThunkSupplier callback2 = this.owner.failCallback;
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
            default:
                super.onAdDismissedFullScreenContent();
                ThunkSupplier callback3 = this.owner.failCallback;
                if (callback3 != null) {
                    callback3.invoke();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.variant) {
            case 0:
                // The error argument is checked before it reaches the superclass, so a null error
                // fails here and no callback runs.
                AppWidgetHelper.checkParameter(adError, W.Wwv(new byte[]{75, -91}, new byte[]{}));
                super.onAdFailedToShowFullScreenContent(adError);
                // Runs after the superclass has received the error; a null callback means the
                // failure is only passed upward.
                ThunkSupplier callback = this.owner.failCallback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                AppWidgetHelper.checkParameter(adError, W.Wwv(new byte[]{20, 99}, new byte[]{}));
                super.onAdFailedToShowFullScreenContent(adError);
                ThunkSupplier callback2 = this.owner.failCallback;
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
            default:
                AppWidgetHelper.checkParameter(adError, W.Wwv(new byte[]{-71, 54}, new byte[]{}));
                super.onAdFailedToShowFullScreenContent(adError);
                ThunkSupplier callback3 = this.owner.failCallback;
                if (callback3 != null) {
                    callback3.invoke();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.variant) {
            case 0:
                super.onAdShowedFullScreenContent();
                // A successful show goes to notifyDismissed on the presenter rather than to either
                // callback field.
                this.owner.notifyDismissed();
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                this.owner.notifyDismissed();
                return;
            default:
                super.onAdShowedFullScreenContent();
                this.owner.notifyDismissed();
                return;
        }
    }
}
