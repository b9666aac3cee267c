/*
 * Holds one boolean that a block and its enclosing code both read and write; toString prints true
 * or false.
 */
package runtime;

import java.io.Serializable;

/**
 * A mutable boolean shared between a block and the code around it.
 */
public final class BooleanFlag implements Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
