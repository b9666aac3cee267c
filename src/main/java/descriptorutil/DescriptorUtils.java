/*
 * Combines a descriptor's name, its element names and its parameter names into one hash, in that
 * order, each step multiplying by 31.
 */
package descriptorutil;

import descriptor.Descriptor;

/**
 * Helpers of descriptors: the hash code of a descriptor with its type parameters.
 */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static int combine(Descriptor descriptor, Descriptor[] typeParameters) {
        int result = descriptor.serialName.hashCode();
        // Because lists hash by order, the result depends on the order of the names. With no
        // elements and no parameters, the result is 31 × h + 1, where h is the hash of the name.
        result = 31 * result + descriptor.elementNames.hashCode();
        for (Descriptor parameter : typeParameters) {
            result = 31 * result + parameter.serialName.hashCode();
        }
        return result;
    }
}
