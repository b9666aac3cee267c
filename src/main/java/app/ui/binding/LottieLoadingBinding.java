/*
 * Pairs a Lottie animation view with a ProgressBar under a ConstraintLayout root. It also fills
 * the progress field inherited from ProgressViewHolder, and exposes the bar a third time as list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import viewbinding.ViewBinding;

public final class LottieLoadingBinding extends ProgressViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progress;
    // The progress bar, as OpenActivity reads it
    public final ProgressBar list;
    public final LottieAnimationView animation;

    public LottieLoadingBinding(final ConstraintLayout root, final LottieAnimationView animation, final ProgressBar progress) {
        this.root = root;
        this.animation = animation;
        this.progress = progress;
        this.list = progress;
        // The class declares its own progress field, which hides the inherited one, so
        // this.progress and super.progress are separate slots. Both are set so that code reading
        // the bar through ProgressViewHolder sees the same ProgressBar.
        super.progress = progress;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
