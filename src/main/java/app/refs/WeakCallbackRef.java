/*
 * Weak reference to any object, adding nothing beyond WeakReference's constructor.
 */
package app.refs;

import java.lang.ref.WeakReference;

public final class WeakCallbackRef extends WeakReference {
    public WeakCallbackRef(Object referent) { super(referent); }
}
