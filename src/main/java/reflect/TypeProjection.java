/*
 * Both fields are set once; code that reads variance must handle null.
 */
package reflect;

/**
 * A type argument: its variance (null for a star projection) and its type.
 */
public final class TypeProjection {
    public final Variance variance;
    public final TypeRef type;

    public TypeProjection(Variance variance, TypeRef type) {
        this.variance = variance;
        this.type = type;
    }
}
