/*
 * Boxes one long in an object, so code that captures the holder reads and changes the same value.
 */
package app.runtime;

import java.io.Serializable;

/**
 * A mutable long shared between a block and the code around it.
 */
public final class LongHolder implements Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
