/*
 * Builds a context as a chain in which each node adds one element to the context on its left, so
 * the newest element sits at the outer node. Lookups walk from the outer node inward, fold visits
 * elements from the innermost outward, and minusKey rebuilds only the part of the chain that
 * changes.
 */
package app.coroutine.context;

import app.functional.BinaryFunction;

/**
 * A context of two or more elements: the context on the left and one element added to it.
 */
public final class LinkedContext implements CoroutineContext {
    private final CoroutineContext left;
    private final ContextElement element;

    public LinkedContext(CoroutineContext left, ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public ContextElement get(Key key) {
        // Walks the chain in a loop, not by recursion. The first match wins, so an outer element
        // hides an inner one that has the same key.
        LinkedContext current = this;
        while (true) {
            ContextElement found = current.element.get(key);
            if (found != null) {
                return found;
            }
            if (current.left instanceof LinkedContext) {
                current = (LinkedContext) current.left;
            } else {
                return current.left.get(key);
            }
        }
    }

    @Override
    public Object fold(Object initial, BinaryFunction operation) {
        // The left context is folded first, so the operation sees the elements oldest first and
        // this element last.
        return operation.combine(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding the empty context returns this unchanged.
        return context == EmptyContext.instance ? this : (CoroutineContext) context.fold(this, ContextFolder.RIGHT_FOLD);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) {
            // Dropping the element of this node leaves exactly the context on its left.
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            // When the key is nowhere in the chain, the same object comes back, so callers can
            // detect that nothing changed by identity.
            return this;
        }
        // A single remaining element is returned on its own instead of being wrapped around the
        // empty context.
        return newLeft == EmptyContext.instance ? element : new LinkedContext(newLeft, element);
    }

    private int size() {
        // Counts the element of this node plus the innermost one, then one more per further link.
        // Example: LinkedContext(LinkedContext(a, b), c) gives 3.
        int size = 2;
        CoroutineContext current = left;
        while (current instanceof LinkedContext) {
            current = ((LinkedContext) current).left;
            size++;
        }
        return size;
    }

    private boolean containsAll(LinkedContext other) {
        CoroutineContext current = other;
        while (current instanceof LinkedContext) {
            LinkedContext linked = (LinkedContext) current;
            if (!linked.element.equals(get(linked.element.getKey()))) {
                return false;
            }
            current = linked.left;
        }
        ContextElement last = (ContextElement) current;
        return last.equals(get(last.getKey()));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkedContext)) {
            return false;
        }
        LinkedContext that = (LinkedContext) other;
        // Equal sizes, plus every element of this found in the other, make equality independent of
        // the order in which elements were added.
        return that.size() == size() && that.containsAll(this);
    }

    @Override
    public int hashCode() {
        // Sums the element hashes down the chain; the sum is independent of order too, which keeps
        // hashCode consistent with equals.
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + fold("", ContextFolder.LEFT_FOLD) + "]";
    }
}
