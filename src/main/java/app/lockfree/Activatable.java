/*
 * Context element that can report whether it is still active.
 */
package app.lockfree;

import app.coroutine.context.ContextElement;

public interface Activatable extends ContextElement {
    boolean isActive();
}
