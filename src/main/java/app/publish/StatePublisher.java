/*
 * Forwards state to a web view without keeping it alive. The target is held through a
 * WeakReference, so it may be collected, and getTarget then returns null.
 */
package app.publish;

import cache.state.ChromeClientImpl;

import java.lang.ref.WeakReference;
import java.util.Date;

/** Passes a session's state changes on to its target (a web view), held weakly. */
public class StatePublisher {
    public final WeakReference targetRef;

    public StatePublisher(Object target) {
        this.targetRef = new WeakReference(target);
    }

    /** The target, or null once it is gone. */
    public final Object getTarget() {
        return targetRef.get();
    }

    /** Tells the target when the user was last active (milliseconds since the epoch). */
    public final void setLastActivity(Date date) {
        // A null date is ignored. Otherwise the time goes to ChromeClientImpl by method name, even
        // when getTarget has already returned null.
        if (date == null) {
            return;
        }
        ChromeClientImpl.INSTANCE.callMethod(getTarget(), "setLastActivity", date.getTime());
    }
}
