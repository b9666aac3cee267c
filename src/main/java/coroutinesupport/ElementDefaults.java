/*
 * Gives the default lookups of a context that holds a single element: asking for its own key finds
 * the element, and any other key finds nothing.
 */
package coroutinesupport;

import app.coroutine.context.ContextElement;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.EmptyContext;
import app.coroutine.context.Key;

/**
 * The default lookups of a single context element: it holds itself under its own key, and nothing else.
 */
public final class ElementDefaults {
    private ElementDefaults() {}

    /**
     * Keys are compared with equals; a key that does not match yields null, not an exception.
     */
    public static ContextElement get(ContextElement element, Key key) {
        return element.getKey().equals(key) ? element : null;
    }

    /**
     * Removing the element's own key leaves the empty context; removing any other key returns the
     * element itself, unchanged.
     */
    public static CoroutineContext minusKey(ContextElement element, Key key) {
        return element.getKey().equals(key) ? EmptyContext.instance : element;
    }
}
