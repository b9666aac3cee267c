/*
 * An abstract screen that shows an icon over an endlessly rotating spinner, plus a separate
 * ValueAnimator that runs between fromValue and toValue. Subclasses supply the icon and react to
 * the spinner state. onCreate binds the icon and starts the rotation, and onDestroy cancels it.
 * updateSpinner either restarts the value animation, if one is still running, or tries to show an
 * ad with ACTION_8 and ACTION_9. In both cases the follow-up step is wrapped in a DeferredAction.
 * The back button is swallowed, so the screen cannot be left that way.
 */
package app.adapter;

import app.anim.ui.AnimatorUpdateDispatcher;
import app.consent.AnimatorEndAction;
import app.consent.OpenAnimatorListener;
import app.battery.result.ViewBindingFactory;
import app.cache.registry.CacheRegistry;
import app.ui.activity.StoragePermissionActivity;
import app.ui.binding.SpinnerBinding;
import ads.PageType;
import kotlin.Lazy;
import lazy.LazyKt;
import runtime.SharedFlag;
import viewbinding.ViewBinding;
import analytics.AnalyticsHolder;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public abstract class SpinnerActivity extends StoragePermissionActivity {

    /**
     * The binding is created by ViewBindingFactory (selector 2) on the first getValue call.
     * onCreate and getBinding then share that one instance.
     */
    public final Lazy views = LazyKt.create(new ViewBindingFactory(this, 2));
    public final PageType state = PageType.SECONDARY;

    /**
     * Holds the current value animator so animateTo can cancel it before replacing it, and
     * updateSpinner can ask whether it is still running.
     */
    public ValueAnimator animator;
    public RotateAnimation spinAnimation;
    /**
     * The two bounds of the value animation. ValueAnimator.ofFloat widens them from long to float.
     */
    public long fromValue;
    public long toValue;

    @Override public final int getLayoutType() {
        return 0;
    }

    @Override public final ViewBinding getBinding() {
        return (SpinnerBinding) views.getValue();
    }

    @Override public final PageType getPageType() {
        return state;
    }

    public abstract int getIconRes();

    public abstract void onSpinningChanged(boolean showSpinner);

    /**
     * Cancels any earlier animator first, so at most one runs at a time. Both listeners receive
     * the same SharedFlag, so whatever one sets the other can see. The supplied DeferredAction is
     * handed to AnimatorEndAction.
     */
    public final void animateTo(long duration, DeferredAction onStart) {
        if (this.animator != null) {
            this.animator.cancel();
        }

        ValueAnimator animator = ValueAnimator.ofFloat(fromValue, toValue);
        animator.setDuration(duration);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 3));

        SharedFlag endAction = new SharedFlag();
        animator.addListener(new OpenAnimatorListener(endAction, 2));
        animator.addListener(new AnimatorEndAction(endAction, onStart, 2));

        animator.start();
        // The field is assigned after start, so the next animateTo call, or the isRunning check in
        // updateSpinner, sees this animator.
        this.animator = animator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SpinnerBinding binding = (SpinnerBinding) views.getValue();
        binding.icon.setImageResource(getIconRes());

        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5/0.5 rotates around the view's centre.
        // Stopping at 359.5 degrees keeps the last frame from landing on the same angle as the
        // first when the animation repeats.
        RotateAnimation rotate = new RotateAnimation(0.0f, 359.5f,
                1, 0.5f,
                1, 0.5f);

        // -1 is Animation.INFINITE. With a 1200 ms duration and a linear interpolator, the spinner
        // turns once every 1.2 s at constant speed.
        rotate.setRepeatCount(-1);
        rotate.setDuration(1200);

        LinearInterpolator interpolator = new LinearInterpolator();
        rotate.setInterpolator(interpolator);
        ((SpinnerBinding) views.getValue()).spinner.startAnimation(rotate);
        // Stored so onDestroy can cancel the rotation.
        this.spinAnimation = rotate;

        // Passes a null first argument and a one-element array holding BANNER.
        CacheRegistry.notifyActivities(null, new PageType[]{PageType.BANNER});
    }

    /**
     * The empty body with no super call means pressing back neither finishes nor navigates away
     * from this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Cancels and then drops the rotation. The null check covers a destroy that happens
        // without onCreate having stored an animation.
        if (spinAnimation != null) {
            spinAnimation.cancel();
        }
        spinAnimation = null;
    }

    public final void updateSpinner(boolean showSpinner) {
        // While the animator runs, it is restarted over 200 ms from fromValue. showSpinner travels
        // inside DeferredAction mode 1.
        if (animator != null && animator.isRunning()) {
            animateTo(200L, new DeferredAction(this, showSpinner, 1));
        } else if (showAd(ScreenAction.ACTION_8, ScreenAction.ACTION_9, new DeferredAction(this, showSpinner, 2))) {
            String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
        }
        // This event is logged on every path, including the animator-restart path.
        String event = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().tracker.zza(event, (Bundle) null);
    }
}
