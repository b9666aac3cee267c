/*
 * Keeps the array of constants exactly as passed in, without copying it.
 */
package descriptors;

/**
 * The serializer of an enum class: the constants it writes by name.
 */
public final class EnumHolder {
    public final Enum[] constants;

    public EnumHolder(Enum[] constants) {
        this.constants = constants;
    }
}
