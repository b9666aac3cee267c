/*
 * Creates a builder named serialName and lets builderAction fill it; kind is set only afterwards,
 * so a kind set inside the block is overwritten by the argument.
 */
package builders;

import app.functional.UnaryFunction;

import collections.KindConstants;

import descriptors.DescriptorBuilder;

/**
 * Builds a serial descriptor of the given name and kind: the builder block adds its elements.
 */
public final class ModeBuilder {
    private ModeBuilder() {}

    public static DescriptorBuilder build(String serialName, KindConstants kind, DescriptorBuilder[] typeParameters,
                                          UnaryFunction builderAction) {
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        builderAction.invoke(builder);
        builder.kind = kind;
        return builder;
    }
}
