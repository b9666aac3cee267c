package cache.state;

import android.view.View;

import app.refs.WeakCallbackRef;
import app.session.TargetListener;

/**
 * Holds a reference to a view, its canonical class name
 * and an associated listener.
 */
public final class ViewTarget {
    public final WeakCallbackRef targetHelper;
    public final String canonicalName;
    public final TargetListener listener;
    public final String errorMessage;

    public ViewTarget(View target, TargetListener listener) {
        // Helper holding the target view
        this.targetHelper = new WeakCallbackRef(target);

        // Get and store the canonical class name of the view
        String canonicalName = target.getClass().getCanonicalName();
        this.canonicalName = canonicalName;

        // Set the listener; no error message is set
        this.listener = listener;
        this.errorMessage = null;
    }
}
