/*
 * A keyed set of elements that can be looked up, removed by key, merged with another set and
 * folded over.
 */
package app.coroutine.context;

import app.functional.BinaryFunction;

public interface CoroutineContext {
    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    ContextElement get(Key key);

    Object fold(Object obj, BinaryFunction binaryFunction);
}
