/*
 * An immutable pair of two untyped values; readers cast them to the types they expect.
 */
package app.core;

/**
 * A place found for a position: its locality (first) and its country (second).
 */
public final class Place {
    public final Object first;
    public final Object second;

    public Place(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
