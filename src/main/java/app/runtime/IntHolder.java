/*
 * Boxes one int in an object, so code that captures the holder reads and changes the same value.
 */
package app.runtime;

import java.io.Serializable;

/**
 * A mutable int shared between a block and the code around it.
 */
public final class IntHolder implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
