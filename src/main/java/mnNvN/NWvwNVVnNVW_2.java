/*
 * An immutable pair of two untyped values, set once in the constructor and read through the public
 * fields.
 */
package mnNvN;

/**
 * A pair of values, read as {@code V} (the first) and {@code n} (the second); the weather's slot
 * lookups (lookup.LookupResult) are of this kind.
 */
public class NWvwNVVnNVW_2 {
    public final Object V;
    public final Object n;

    public NWvwNVVnNVW_2(Object first, Object second) {
        this.V = first;
        this.n = second;
    }
}
