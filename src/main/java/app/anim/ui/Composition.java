package app.anim.ui;

import com.airbnb.lottie.LottieComposition;

/** A loaded Lottie animation. */
public final class Composition extends LottieComposition {
}
