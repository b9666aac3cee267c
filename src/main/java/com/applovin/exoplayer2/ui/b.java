/*
 * Each call to VvVvVw reads the animator's value as a Float, so an animator of any other value
 * type makes it throw ClassCastException.
 */
package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.view.View;

/** A player's controls bar that an animator slides: VvVvVw moves the bar to the animator's current offset. */
public final class b {

    public final View bar;

    public b(View bar) {
        this.bar = bar;
    }

    public static void VvVvVw(b controls, ValueAnimator animator) {
        controls.bar.setTranslationY((Float) animator.getAnimatedValue());
    }
}
