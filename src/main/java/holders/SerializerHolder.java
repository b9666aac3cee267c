package holders;

import descriptors.DescriptorBuilder;

/**
 * A serializer of one type, described by its descriptor.
 */
public final class SerializerHolder {
    public final DescriptorBuilder descriptor;

    public SerializerHolder(DescriptorBuilder descriptor) {
        this.descriptor = descriptor;
    }

    public DescriptorBuilder getDescriptor() {
        return descriptor;
    }
}
