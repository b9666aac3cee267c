/*
 * getData streams the stored value, and updateData applies a transform as a suspending call that
 * takes a Continuation.
 */
package store;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;

import streams.ValueFlow;

/** A store of one value: its values as a stream, and a suspending update through a transform. */
public interface ValueStore {
    ValueFlow getData();

    Object updateData(BinaryFunction transform, Continuation continuation);
}
