/*
 * Keeps one SerializerHolder for each of a triple's three values, in the order first, second,
 * third, all fixed at construction.
 */
package serial;

import holders.SerializerHolder;

/**
 * The serializer of a triple: one serializer for each of its three values.
 */
public final class TripleHolder {
    public final SerializerHolder first;
    public final SerializerHolder second;
    public final SerializerHolder third;

    public TripleHolder(SerializerHolder first, SerializerHolder second, SerializerHolder third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
