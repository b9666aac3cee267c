/*
 * An abstract holder of one mutable ProgressBar field, which stays null until it is assigned.
 */
package app.ui.binding;

import android.widget.ProgressBar;

/** Another name of LottieLoadingBinding (the launch screen's progress bar), read by AnimatorUpdateDispatcher. */
public abstract class ProgressViewHolder {
    public ProgressBar progress;
}
