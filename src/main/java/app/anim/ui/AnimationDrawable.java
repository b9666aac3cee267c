/*
 * Abstract drawable base whose subclasses supply the marker-based frame setters. Callers set and
 * read the render mode, frame listener and animator directly as public fields.
 */
package app.anim.ui;

import android.graphics.drawable.Drawable;

import frame.FrameListener;

/**
 * A drawable that plays a frame animation: on each update of its animator it either redraws itself
 * (renderMode ENABLED) or moves its frame listener on; its playing range can be set by marker name.
 */
public abstract class AnimationDrawable extends Drawable {

    public RenderMode renderMode;

    public FrameListener frameListener;

    /**
     * Read through Progress, which exposes only the current position.
     */
    public Progress animator;

    /**
     * Takes a marker's name, not a frame number; the subclass resolves the name.
     */
    public abstract void setMinFrame(String markerName);

    public abstract void setMaxFrame(String markerName);

    public abstract void setMinAndMaxFrame(String markerName);

    /** The animator's position in the animation, from 0 to 1. */
    public interface Progress {

        float getProgress();
    }
}
