/*
 * Wraps one deferred action as a no-argument callback whose owner is either a SpinnerActivity or a
 * HomeFragment, with caseIndex choosing the branch and the owner cast to match. Indices 0 and 2
 * pass the captured flag to onSpinningChanged. Index 1 calls showAd with a new index-0 action as
 * an argument, and logs an analytics event when showAd returns true. The HomeFragment constructor
 * fixes the index at 3, which leaves the switch and runs the code after it. Each path returns
 * EmptyStateHolder.INSTANCE.
 */
package app.adapter;

import android.os.Bundle;

import app.functional.ThunkSupplier;
import app.home.shortcuts.HomeFragment;

import com.ralletia.browser.PriApp;

import core.EmptyStateHolder;

import runtime.LambdaBase;

import app.ui.binding.ScrollDetailBinding;

import analytics.AnalyticsHolder;

/** Deferred callback for a {@link SpinnerActivity} or a {@link HomeFragment}; {@link #caseIndex} selects the action. */
public final class DeferredAction extends LambdaBase implements ThunkSupplier {
    public final int caseIndex;
    public final Object owner;
    public final boolean enabled;

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        EmptyStateHolder emptyStateHolder = EmptyStateHolder.INSTANCE;
        Object capturedOwner = this.owner;
        boolean capturedEnabled = this.enabled;
        switch (caseIndex) {
            case 0: {
                ((SpinnerActivity) capturedOwner).onSpinningChanged(capturedEnabled);
                return emptyStateHolder;
            }
            case 2: {
                ((SpinnerActivity) capturedOwner).onSpinningChanged(capturedEnabled);
                return emptyStateHolder;
            }
            case 1: {
                // The action passed in keeps the same owner and flag but has index 0, so if it is
                // run it calls onSpinningChanged(capturedEnabled).
                if (((SpinnerActivity) capturedOwner).showAd(TransitionState.FROM_STATE, TransitionState.TO_STATE,
                        new DeferredAction((SpinnerActivity) capturedOwner, capturedEnabled, 0))) {
                    String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    AnalyticsHolder.getInstance().analytics.zza(event, (Bundle) null);
                }
                return emptyStateHolder;
            }
            // Index 3, from the HomeFragment constructor, leaves the switch here and runs the code
            // below.
            default:
        }
        // Runs only when the flag is false: it sets a field on a shared object and swaps the
        // rating icon image in the fragment's binding.
        if (!capturedEnabled) {
            PriApp app = PriApp.instance;
            com.facebook.appevents.WmVNvN_2.mn().W_2 = true;
            ((ScrollDetailBinding) ((HomeFragment) capturedOwner).getBinding()).ratingIcon.setImageResource(2131755223);
        }
        return emptyStateHolder;
    }

    public DeferredAction(SpinnerActivity spinnerActivity, boolean z, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = spinnerActivity;
        this.enabled = z;
    }

    /**
     * Fixes caseIndex to 3, the HomeFragment path after the switch.
     */
    public DeferredAction(boolean z, HomeFragment homeFragment) {
        super(0);
        this.caseIndex = 3;
        this.enabled = z;
        this.owner = homeFragment;
    }
}
