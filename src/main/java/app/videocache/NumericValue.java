/*
 * Immutable holder for a single double value.
 */
package app.videocache;

public final class NumericValue {
    public final double value;

    public NumericValue(final double value) {
        this.value = value;
    }
}
