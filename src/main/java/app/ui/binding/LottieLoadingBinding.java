package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import ui.RootBinding;

public final class LottieLoadingBinding implements RootBinding {
    public final ConstraintLayout root;
    public final ProgressBar progress;
    public final LottieAnimationView animation;

    public LottieLoadingBinding(final ConstraintLayout root, final LottieAnimationView animation, final ProgressBar progress) {
        this.root = root;
        this.animation = animation;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
