/*
 * Records the base class of the open hierarchy whose values this serializer writes; the class is
 * fixed at construction.
 */
package serialization;

/**
 * The serializer of values of an open class hierarchy: the base class of the values it writes.
 */
public final class OpenPolymorphicSerializer {
    public final Class<?> baseClass;

    public OpenPolymorphicSerializer(Class<?> baseClass) {
        this.baseClass = baseClass;
    }
}
