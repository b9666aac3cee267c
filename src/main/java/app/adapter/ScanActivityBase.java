/*
 * Base screen for a scan flow that shows an endlessly spinning header icon and later switches the
 * header to a result view. onCreate shows the result layout at once when the subclass has no icon
 * or the launching intent asks to skip. Otherwise it starts the rotation and calls the onReady
 * hook. A progress ValueAnimator runs from animationStart to animationTarget. onActionClicked
 * shortens a running progress animation to 200 ms with showResult as its end action, or calls
 * showResult straight away. showResult cancels the spin and animates a property on the right and
 * left layouts in opposite directions over 500 ms.
 */
package app.adapter;

import app.anim.ui.AnimatorUpdateDispatcher;
import app.consent.AnimatorEndAction;
import app.consent.OpenAnimatorListener;
import app.lockfree.CoroutineLauncher;
import app.ui.binding.HeaderBinding;

import ads.PageType;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.ralletia.browser.PriApp;

import kotlin.Lazy;
import lazy.LazyKt;

import runtime.AnimatorHolder;
import runtime.AppWidgetHelper;

import base.BaseBrowserActivity;

public abstract class ScanActivityBase extends BaseBrowserActivity {
    /**
     * Intent extra key read in onCreate; when the extra is true, the animated path is skipped.
     */
    public static final String extraSkipAnimation = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
    /**
     * Built on the first getBinding call by an index-0 AnimationAction, which inflates the header
     * layout.
     */
    public final Lazy binding = LazyKt.lazy(new AnimationAction(this, 0));
    /**
     * Holds the endless rotation while it may be running; showResult and onDestroy cancel it and
     * set this to null.
     */
    public RotateAnimation spinAnimation;
    public boolean skipAnimation;
    public final PageType screenType = PageType.SECONDARY;
    /**
     * The last progress animator started; animateProgress cancels it before starting a new one,
     * and onActionClicked checks whether it is running.
     */
    public ValueAnimator progressAnimator;
    /**
     * animationStart and animationTarget are the long endpoints of the progress animation, widened
     * to float by ofFloat.
     */
    public long animationStart;
    public long animationTarget;
    /**
     * Set to -1 in the constructor and returned by getStatusBarMode.
     */
    public final int fallbackIconResId;

    public ScanActivityBase() {
        fallbackIconResId = -1;
    }

    /**
     * Hook that onCreate calls only at the end of the animated path; it is empty by default.
     */
    public void onReady() {
    }

    /**
     * Called by an AnimationAction whose index is neither 0 nor 1.
     */
    public abstract void onScanFinished();

    public abstract int getTitleResId();

    @Override
    public final int getStatusBarMode() {
        return fallbackIconResId;
    }

    public abstract int getIconResId();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.skipAnimation = getIntent().getBooleanExtra(extraSkipAnimation, false);
        HeaderBinding header = getBinding();
        // Without an icon, or when asked to skip, show the result layout at once
        if (getIconResId() == -1 || this.skipAnimation) {
            header.titleView.setText(getString(getTitleResId()));
            View separate = header.rightLayout;
            AppWidgetHelper.setViewTag(separate, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            // 8 is View.GONE and the 0 below is View.VISIBLE, so the right layout is taken out of
            // layout and the left one is shown.
            separate.setVisibility(8);
            View visibility2 = header.leftLayout;
            AppWidgetHelper.setViewTag(visibility2, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            visibility2.setVisibility(0);
            PriApp app = PriApp.instance;
            // Launches a DelayedLoadTask through CoroutineLauncher; the return then skips the spin
            // setup below.
            CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new DelayedLoadTask(this, null));
            return;
        }
        header.rightIcon.setImageResource(getIconResId());
        // Pivots of 0.5 relative to the view itself put the rotation centre in the middle of the
        // view. One turn takes 1200 ms with a linear interpolator, and a repeat count of -1 makes
        // it repeat indefinitely.
        RotateAnimation spinAnim = new RotateAnimation(0.0f, 359.5f, 1, 0.5f, 1, 0.5f);
        spinAnim.setInterpolator(new LinearInterpolator());
        spinAnim.setDuration(1200L);
        spinAnim.setRepeatCount(-1);
        getBinding().leftIcon.startAnimation(spinAnim);
        this.spinAnimation = spinAnim;
        onReady();
    }

    @Override
    public final HeaderBinding getBinding() {
        return (HeaderBinding) this.binding.getValue();
    }

    @Override
    public final int getLayoutType() {
        return 0;
    }

    /**
     * Empty and without a call to super, so the back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final PageType getPageType() {
        return this.screenType;
    }

    /**
     * Restarts the progress animation over the given duration and sends each frame to an
     * AnimatorUpdateDispatcher. The two added listeners share one AnimatorHolder, and onEnd is
     * handed to the AnimatorEndAction listener.
     */
    public final void animateProgress(long duration, AnimationAction onEnd) {
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            // Cancelled first so two progress animators never update the same state at once.
            valueAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(this.animationStart, this.animationTarget);
        animator.setDuration(duration);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 2));
        AnimatorHolder holder = new AnimatorHolder();
        animator.addListener(new OpenAnimatorListener(holder, 1));
        animator.addListener(new AnimatorEndAction(holder, onEnd, 1));
        animator.start();
        this.progressAnimator = animator;
    }

    /**
     * If a progress animation is running, it is restarted with a 200 ms duration and an index-1
     * AnimationAction, which calls showResult. Otherwise showResult runs immediately.
     */
    public final void onActionClicked() {
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null && valueAnimator.isRunning()) {
            animateProgress(200L, new AnimationAction(this, 1));
            return;
        }
        showResult();
    }

    public final void showResult() {
        RotateAnimation rotateAnimation = this.spinAnimation;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        // Set to null so that onDestroy finds no rotation left to cancel.
        this.spinAnimation = null;
        View left = getBinding().leftLayout;
        AppWidgetHelper.setViewTag(left, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        left.setVisibility(0);
        getBinding().titleView.setText(getString(getTitleResId()));
        Animator hideRight = ObjectAnimator.ofFloat(getBinding().rightLayout, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), new float[]{ 1.0f, 0.0f });
        ObjectAnimator showLeft = ObjectAnimator.ofFloat(getBinding().leftLayout, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), new float[]{ 0.0f, 1.0f });
        AppWidgetHelper.prepareAnimator(hideRight);
        hideRight.addListener(new OpenAnimatorListener(this, 3));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500L);
        // Both animations start together and use the set's 500 ms duration.
        animatorSet.play(hideRight).with(showLeft);
        animatorSet.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The rotation has an infinite repeat count, so it is cancelled explicitly when the screen
        // is destroyed.
        RotateAnimation rotateAnimation = this.spinAnimation;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        this.spinAnimation = null;
    }
}
