/*
 * A stateless static lookup. Because String.valueOf is used, a null key yields the text null.
 */
package collections;

/**
 * Resolves the name a node is bound under from its key: the key's own text.
 */
public final class NameResolver {
    private NameResolver() {
    }

    public static Object resolveName(Object key) {
        return String.valueOf(key);
    }
}
