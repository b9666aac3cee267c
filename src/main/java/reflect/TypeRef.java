package reflect;

/**
 * A type as written in a declaration.
 */
public interface TypeRef {
}
