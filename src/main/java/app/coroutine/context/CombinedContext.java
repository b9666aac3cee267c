/*
 * Holds a context's parts as an array for serialization; after deserialization, readResolve swaps
 * it for a live context built by adding each part, in array order, to the empty context.
 */
package app.coroutine.context;

import java.io.Serializable;

public final class CombinedContext implements Serializable {

    private static final long serialVersionUID = 0;
    public final CoroutineContext[] elements;


    public CombinedContext(CoroutineContext[] elements) {
        this.elements = elements;
    }

    private final Object readResolve() {
        CoroutineContext[] elements = this.elements;
        CoroutineContext folded = EmptyContext.instance;
        for (CoroutineContext e : elements) {
            folded = folded.plus(e);
        }
        return folded;
    }


}
