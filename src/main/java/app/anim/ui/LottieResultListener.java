/*
 * Delivers an asynchronous load outcome to a LottieAnimationView that is held only weakly, so a
 * pending load does not keep a discarded view alive. If the view has already been collected, the
 * result is silently dropped.
 */
package app.anim.ui;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

/**
 * Forwards a load result to a weakly held view: kind 0 handles a failure, any other kind a composition.
 */
public final class LottieResultListener implements ResultListener {
   public final WeakReference viewRef;
   public final int kind;

   public LottieResultListener(LottieAnimationView view, int kind) {
      this.kind = kind;
      this.viewRef = new WeakReference<>(view);
   }

   @Override
   public final void onResult(Object result) {
      switch (this.kind) {
         case 0: {
            Throwable error = (Throwable) result;
            LottieAnimationView view = (LottieAnimationView) this.viewRef.get();
            if (view != null) {
               int fallbackResource = view.fallbackResource;
               // Zero means no fallback image was configured, so the current image is left
               // unchanged.
               if (fallbackResource != 0) {
                  view.setImageResource(fallbackResource);
               }

               // The view's own failure listener takes priority; without one, the error goes to
               // the shared default listener.
               ResultListener failureListener = view.failureListener;
               (failureListener == null ? LottieAnimationView.DEFAULT_FAILURE_LISTENER : failureListener).onResult(error);
            }
            return;
         }
         default: {
            // The result is cast unchecked, so this kind must only be paired with a loader that
            // delivers a Composition.
            Composition composition = (Composition) result;
            LottieAnimationView view = (LottieAnimationView) this.viewRef.get();
            if (view != null) {
               view.setComposition(composition);
            }
            return;
         }
      }
   }
}
