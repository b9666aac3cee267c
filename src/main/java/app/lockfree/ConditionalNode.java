/*
 * Atomic step that swings a linked node's next pointer to newNode only while the owning job's
 * state still equals expected. prepare checks that state and returns null to proceed, or the
 * CONDITION_FALSE marker to refuse. complete then replaces this operation in the affected node's
 * next field: with newNode on success, or with the saved next on refusal.
 */
package app.lockfree;

import internal.AtomicOperation;
import internal.LinkedNode;
import internal.ListMarkers;
import internal.Marker;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import runtime.AppWidgetHelper;

public final class ConditionalNode extends AtomicOperation {
    public final Object expected;
    public final LinkedNode newNode;
    /**
     * Set by the caller before complete runs; on success newNode is finished with it as successor,
     * so it must not be null then.
     */
    public LinkedNode next;
    public final StatefulJob owner;

    public ConditionalNode(LinkedNode newNode, StatefulJob owner, NodeState expected) {
        this.owner = owner;
        this.expected = expected;
        this.newNode = newNode;
    }

    @Override
    public final Marker prepare(Object affected) {
        LinkedNode affected2 = (LinkedNode) affected;
        if (this.owner.getState() == this.expected) {
            return null;
        }
        return ListMarkers.CONDITION_FALSE;
    }

    @Override
    public final void complete(Object affected, Object reason) {
        LinkedNode affected2 = (LinkedNode) affected;
        boolean success = reason == null;
        LinkedNode update = success ? this.newNode : this.next;
        // A refused operation with no saved next leaves the field holding this operation.
        if (update == null) {
            return;
        }
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = LinkedNode.NEXT;
        // Only the thread whose swap succeeds finishes adding the new node.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(affected2, this, update)) {
                if (success) {
                    LinkedNode node = this.next;
                    AppWidgetHelper.checkNotNull(node);
                    this.newNode.finishAdd(node);
                    return;
                }
                return;
            }
        } while (atomicReferenceFieldUpdater.get(affected2) == this);
    }
}
