/*
 * Adds nothing to its parent; the constructor passes the name and the element count straight
 * through.
 */
package descriptors;

/**
 * The descriptor of an enum: one element per constant.
 */
public final class EnumListBuilder extends EnumList {
    public EnumListBuilder(String serialName, int elementsCount) {
        super(serialName, elementsCount);
    }
}
