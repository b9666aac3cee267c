/*
 * Wraps a class so it can serve as a lookup key; equality, the hash and the text all come from
 * that class alone.
 */
package components;

/**
 * The key a dependency is declared and looked up by: the class it is requested as.
 */
public final class DependencyKey {
    public final Class type;

    private DependencyKey(Class type) {
        this.type = type;
    }

    /**
     * Builds a new key on each call; because equality compares only the class, two keys for the
     * same class are interchangeable in maps and sets.
     */
    public static DependencyKey forClass(Class cls) {
        return new DependencyKey(cls);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DependencyKey && type.equals(((DependencyKey) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
