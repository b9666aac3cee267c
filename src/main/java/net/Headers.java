/*
 * Stores the given array without copying it. A name's value sits at the next index: index 2 holds
 * a name and index 3 its value.
 */
package net;

/**
 * HTTP header fields kept in order as alternating names and values
 * (names at even indexes, each followed by its value).
 */
public final class Headers {
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
