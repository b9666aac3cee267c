/*
 * Fills fixed-size arrays one element at a time, keeping the next free slot in a counter that only
 * add advances.
 */
package descriptors;

/**
 * A serial descriptor with a fixed number of named elements, added one by one.
 */
public class EnumList {
    public final String serialName;
    public final String[] entries;
    public final boolean[] optional;
    public final DescriptorBuilder[] elementDescriptors;
    private int added;

    public EnumList(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.entries = new String[elementsCount];
        this.optional = new boolean[elementsCount];
        this.elementDescriptors = new DescriptorBuilder[elementsCount];
    }

    public void add(String name, boolean isOptional) {
        // There are elementsCount slots, and a call past the last one throws
        // ArrayIndexOutOfBoundsException; slots that are never filled stay null and false.
        entries[added] = name;
        optional[added] = isOptional;
        // For example, a descriptor named "Mode" that adds "DARK" creates an element descriptor
        // named "Mode.DARK".
        elementDescriptors[added] = new DescriptorBuilder(serialName + "." + name);
        added++;
    }

    /**
     * The index must be below elementsCount; a slot that has not been added yet returns null.
     */
    public DescriptorBuilder getElementDescriptor(int index) {
        return elementDescriptors[index];
    }

    public String getSerialName() {
        return serialName;
    }
}
