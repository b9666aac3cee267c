/*
 * Ties a descriptor to a class and derives its serial name once, at construction.
 */
package descriptor;

/**
 * A descriptor bound to the class whose values it describes: its serial name names that class too.
 */
public final class ClassBoundDescriptor {
    public final Descriptor original;
    public final Class<?> baseClass;
    public final String serialName;

    public ClassBoundDescriptor(Descriptor original, Class<?> baseClass) {
        this.original = original;
        this.baseClass = baseClass;
        // For example, an original named "Base" with the class java.lang.String gives
        // "Base<java.lang.String>".
        this.serialName = original.serialName + "<" + baseClass.getName() + ">";
    }
}
