/*
 * Routes each value-animator tick to one screen, drawable or view, chosen by the kind fixed at
 * construction. The target must be the type that kind expects, or the cast throws
 * ClassCastException on the first update.
 */
package app.anim.ui;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import com.applovin.exoplayer2.ui.b;
import com.ralletia.browser.open.OpenActivity;

import java.util.ArrayList;

import app.adapter.ScanActivityBase;
import app.adapter.SpinnerActivity;
import app.startup.AppUtils;
import app.ui.binding.DetailViewHolder;
import app.ui.binding.HeaderBinding;
import app.ui.binding.ProgressViewHolder;
import fade.AlphaHolder;
import fade.AlphaTarget;
import frame.FrameListener;

/**
 * Shared animator update listener; {@code kind} selects which target the update is applied to.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
   public final Object target;
   public final int kind;

   public AnimatorUpdateDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch (this.kind) {
         case 0: {
            AnimationDrawable drawable = (AnimationDrawable) this.target;
            RenderMode renderMode = drawable.renderMode;
            // A missing render mode counts as AUTOMATIC.
            if ((renderMode == null ? RenderMode.AUTOMATIC : renderMode) == RenderMode.ENABLED) {
               drawable.invalidateSelf();
            } else {
               FrameListener frameListener = drawable.frameListener;
               if (frameListener != null) {
                  frameListener.setProgress(drawable.animator.getProgress());
               }
            }
            return;
         }
         case 1: {
            OpenActivity activity = (OpenActivity) this.target;
            ProgressBar progressBar = ((ProgressViewHolder) activity.binding.getValue()).progress;
            Object animatedValue = animator.getAnimatedValue();
            // The animator must produce Integer values here; a Float animator would fail the cast.
            progressBar.setProgress(((Integer) animatedValue).intValue());
            return;
         }
         case 2: {
            ScanActivityBase activity = (ScanActivityBase) this.target;
            Object animatedValue = animator.getAnimatedValue();
            // The Float is truncated toward zero into a long, so 1536.7 is stored as 1536, and the
            // stored value is what gets formatted below.
            activity.animationStart = (long) ((Float) animatedValue).floatValue();
            HeaderBinding header = activity.getBinding();
            // The list must hold at least two elements: the first fills the subtitle and the
            // second the caption.
            ArrayList parts = AppUtils.splitByteSize(1, activity.animationStart);
            header.subtitleView.setText((CharSequence) parts.get(0));
            CharSequence caption = (CharSequence) parts.get(1);
            header.captionView.setText(caption);
            return;
         }
         case 3: {
            SpinnerActivity activity = (SpinnerActivity) this.target;
            Object animatedValue = animator.getAnimatedValue();
            // This mirrors kind 2: the truncated value is kept on the activity, then split into
            // two texts for the detail views.
            activity.fromValue = (long) ((Float) animatedValue).floatValue();
            DetailViewHolder views = (DetailViewHolder) activity.views.getValue();
            ArrayList parts = AppUtils.splitByteSize(1, activity.fromValue);
            views.valueText.setText((CharSequence) parts.get(0));
            CharSequence unit = (CharSequence) parts.get(1);
            views.unitText.setText(unit);
            return;
         }
         // Kind 4 hands both the target and the animator to an external static helper.
         case 4:
            b.VvVvVw((b) this.target, animator);
            return;
         // Every kind above 4, and any negative kind, fades the held view by applying the animated
         // Float as its alpha.
         default: {
            AlphaTarget alphaTarget = (AlphaHolder) this.target;
            float alpha = (Float) animator.getAnimatedValue();
            alphaTarget.view.setAlpha(alpha);
            return;
         }
      }
   }
}
