/*
 * Builds up elements in two parallel lists, so a name and its descriptor share an index; the kind
 * can still be assigned after construction.
 */
package descriptors;

import java.util.ArrayList;
import java.util.List;

import collections.KindConstants;

/**
 * A serial descriptor under construction: its name, its kind and its named elements, each with the
 * descriptor of its value.
 */
public final class DescriptorBuilder {
    public final String serialName;
    public KindConstants kind;
    public final List<String> elementNames = new ArrayList<>();
    public final List<DescriptorBuilder> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public String getSerialName() {
        return serialName;
    }

    /**
     * Both lists grow together here, which keeps each name paired by index with its descriptor;
     * duplicate names are accepted.
     */
    public static void element(DescriptorBuilder builder, String name, DescriptorBuilder descriptor) {
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
