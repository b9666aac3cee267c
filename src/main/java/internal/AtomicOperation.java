package internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * An operation published into a lock-free structure as a descriptor: whichever thread meets it
 * may perform it. The first decision reached wins (null = success, a {@link Marker} = failure),
 * then every performer completes the operation with that same decision.
 */
public abstract class AtomicOperation {
    private static final Object UNDECIDED = new Marker("UNDECIDED");
    private static final AtomicReferenceFieldUpdater CONSENSUS =
            AtomicReferenceFieldUpdater.newUpdater(AtomicOperation.class, Object.class, "consensus");

    private volatile Object consensus = UNDECIDED;

    /** Checks the operation's condition on the affected object: null when it may go on, else the failure marker. */
    public abstract Marker prepare(Object affected);

    /** Finishes the operation on the affected object; a null reason means success. */
    public abstract void complete(Object affected, Object reason);

    /** Decides the operation (once for all threads) and completes it; returns the decision. */
    public final Object perform(Object affected) {
        Object decision = this.consensus;
        if (decision == UNDECIDED) {
            CONSENSUS.compareAndSet(this, UNDECIDED, prepare(affected));
            decision = this.consensus;
        }
        complete(affected, decision);
        return decision;
    }
}
