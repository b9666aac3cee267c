/*
 * Gives an owner's active flag and the first node of its list.
 */
package app.lockfree;

/** State of an owner kept in a lock-free list: whether it is active and the list of its nodes. */
public interface NodeState {
    boolean isActive();

    ActiveNode getNext();
}
