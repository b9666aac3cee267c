/*
 * Collects element names by handing a fresh list to the caller's action, then wraps that list in a
 * new descriptor.
 */
package descriptorbuilder;

import app.functional.UnaryFunction;

import descriptor.Descriptor;
import descriptor.DescriptorKinds;

import java.util.ArrayList;

/**
 * Builds a descriptor: the builder action adds the element names, then the descriptor holds them.
 */
public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    public static Descriptor build(String serialName, DescriptorKinds kind, Descriptor[] typeParameters, UnaryFunction builderAction) {
        ArrayList<String> elementNames = new ArrayList<>();
        // The action runs before the descriptor is made, so every name it adds ends up in the
        // result; the same list object is kept, not copied.
        builderAction.invoke(elementNames);
        return new Descriptor(serialName, kind, typeParameters, elementNames);
    }
}
