/*
 * List node that always reports itself active and not removed, and whose getNext returns the node
 * itself.
 */
package app.lockfree;

import internal.LinkedNode;

public final class ActiveNode extends LinkedNode implements NodeState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final ActiveNode getNext() {
        return this;
    }
}
