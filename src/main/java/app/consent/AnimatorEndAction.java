/*
 * Runs a callback when an animation finishes, unless a shared CancelFlag was set first.
 * OpenAnimatorListener sets that flag in onAnimationCancel. Android calls onAnimationEnd after
 * onAnimationCancel, so checking the flag here stops a cancelled animation from firing the
 * callback. The start, repeat and cancel methods only read id and do nothing.
 */
package app.consent;

import android.animation.Animator;

import app.functional.ThunkSupplier;
import app.runtime.CancelFlag;

public final class AnimatorEndAction implements Animator.AnimatorListener {
    public final int id;
    public final ThunkSupplier v1;
    public final CancelFlag v2;

    public AnimatorEndAction(CancelFlag cancelFlag, ThunkSupplier callback, int i) {
        this.id = i;
        this.v2 = cancelFlag;
        this.v1 = callback;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ThunkSupplier callback;
        int i = this.id;
        // For id 0 the callback is invoked without a null check, so it must be non-null. Ids 1 and
        // above accept a null callback and simply skip it.
        if (i == 0) {
            if (!this.v2.cancelled) {
                this.v1.invoke();
            }
        } else if (i == 1) {
            if (!this.v2.cancelled && (callback = this.v1) != null) {
                callback.invoke();
            }
        } else if (!this.v2.cancelled && (callback = this.v1) != null) {
            callback.invoke();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.id;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        int i = this.id;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int i = this.id;
    }
}
