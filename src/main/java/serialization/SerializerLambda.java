/*
 * A one-argument builder action that appends the element names type and then value to the list it
 * is given.
 */
package serialization;

import app.functional.UnaryFunction;

import core.EmptyStateHolder;

import java.util.List;

import runtime.LambdaBase;

/**
 * The builder action of a serializer's descriptor; kind 0, the polymorphic one: its elements are the
 * type and the value.
 */
public final class SerializerLambda extends LambdaBase implements UnaryFunction {
    public final OpenPolymorphicSerializer serializer;
    public final int kind;

    public SerializerLambda(OpenPolymorphicSerializer serializer, int kind) {
        // Arity 1: invoke takes the element-name list.
        super(1);
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object elementNames) {
        // The list must be mutable; appending type before value puts them at element indices 0 and
        // 1 when the list starts empty.
        List names = (List) elementNames;
        names.add("type");
        names.add("value");
        return EmptyStateHolder.INSTANCE;
    }
}
