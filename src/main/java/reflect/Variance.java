/*
 * The three constants are ordered INVARIANT, IN, OUT.
 */
package reflect;

/**
 * The variance of a type argument: as declared, consumed (in) or produced (out).
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT
}
