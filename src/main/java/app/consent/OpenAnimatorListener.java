/*
 * Animator listener whose instance field changes type with id. For ids 0, 1 and 2 it is a
 * CancelFlag, which onAnimationCancel sets and AnimatorEndAction checks before running its
 * callback; their onAnimationEnd does nothing. For any other id it is a ScanActivityBase: when the
 * animation ends, the overlay is hidden and a DelayedLoadTask is launched through
 * CoroutineLauncher. Start and repeat events are ignored.
 */
package app.consent;

import android.animation.Animator;
import android.view.View;

import app.lockfree.CoroutineLauncher;
import runtime.AppWidgetHelper;
import app.runtime.CancelFlag;
import app.adapter.DelayedLoadTask;
import app.adapter.ScanActivityBase;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;

public final class OpenAnimatorListener implements Animator.AnimatorListener {
    public final int id;
    public final Object instance;

    public OpenAnimatorListener(Object obj, int i) {
        this.id = i;
        this.instance = obj;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.id;
        // The nested checks reduce to one rule: ids 0, 1 and 2 leave without action, and only
        // other ids reach the overlay code.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    ScanActivityBase this_launch = (ScanActivityBase) this.instance;
                    View overlay = this_launch.getBinding().overlay;
                    AppWidgetHelper.checkNotNullValue(overlay, W.Wwv(new byte[0], new byte[0]));
                    // 8 is View.GONE, so the overlay also stops taking layout space.
                    overlay.setVisibility(8);
                    PriApp.Companion.getClass();
                    CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new DelayedLoadTask(this_launch, null));
                    return;
                }
            } else {
                return;
            }
        } else {
            return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.id;
        // Other ids return early because their instance is a ScanActivityBase, and casting it to
        // CancelFlag would throw ClassCastException.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
            }
        }
        ((CancelFlag) this.instance).cancelled = true;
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
