/*
 * Pairs an enum's entry names with one descriptor per entry, held in two arrays that share the
 * same index.
 */
package serial;

import descriptors.DescriptorBuilder;

/**
 * The serial form of an enum: its entry names and the descriptor of each entry.
 */
public final class EnumList {
    public final String[] entries;
    public final DescriptorBuilder[] elementDescriptors;

    public EnumList(String[] entries, DescriptorBuilder[] elementDescriptors) {
        this.entries = entries;
        this.elementDescriptors = elementDescriptors;
    }

    public DescriptorBuilder getElementDescriptor(int index) {
        // The index must lie within the array, or Java throws ArrayIndexOutOfBoundsException.
        return elementDescriptors[index];
    }
}
