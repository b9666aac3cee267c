package internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Node of a lock-free circular doubly linked list. {@code next} holds the following node, an
 * {@link AtomicOperation} descriptor while an operation on this node is under way, or a
 * {@link Removed} wrapper once this node is removed; {@code prev} is only a hint kept up to date
 * after each insertion.
 */
public class LinkedNode {
    public static final AtomicReferenceFieldUpdater NEXT =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater PREV =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "prev");

    public volatile Object next = this;
    public volatile Object prev = this;

    /** Wrapper that a removed node holds in {@code next} around its former successor. */
    public static final class Removed {
        public final LinkedNode successor;

        public Removed(LinkedNode successor) {
            this.successor = successor;
        }
    }

    public boolean isRemoved() {
        return this.next instanceof Removed;
    }

    /** Called once this node is linked in before {@code next}: points next's back link at this node. */
    public final void finishAdd(LinkedNode next) {
        while (true) {
            Object nextPrev = next.prev;
            // A node inserted after this one in the meantime fixes the back link itself.
            if (this.next != next) {
                return;
            }
            if (PREV.compareAndSet(next, nextPrev, this)) {
                return;
            }
        }
    }
}
