/*
 * Holds the description of a serial type as four values fixed at construction. The array and the
 * list are stored as passed in, so later changes made by whoever holds them show through.
 */
package descriptor;

import java.util.List;

/**
 * Describes a serialized type (ViewBindingFactory kind 28 builds one): its serial name, its kind, its type
 * parameters and the names of its elements.
 */
public class Descriptor {
    public final String serialName;
    public final DescriptorKinds kind;
    public final Descriptor[] typeParameters;
    public final List<String> elementNames;

    public Descriptor(String serialName, DescriptorKinds kind, Descriptor[] typeParameters, List<String> elementNames) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = typeParameters;
        this.elementNames = elementNames;
    }
}
