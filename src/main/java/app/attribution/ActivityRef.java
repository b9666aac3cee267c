package app.attribution;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The measurement (attribution) API for Java callers: each call starts the work and gives back its future.
 */
public abstract class ActivityRef {
    /** Registers a trigger. */
    public abstract ListenableFuture onTrigger(Uri triggerUri);

    /** Registers an attribution source, with the input event that led to it (null for a view). */
    public abstract ListenableFuture onInputEvent(Uri attributionSrc, InputEvent inputEvent);

    /** The status of the measurement API. */
    public abstract ListenableFuture onRefresh();
}
