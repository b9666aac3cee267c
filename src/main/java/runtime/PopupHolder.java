/*
 * Holds one object reference that a block and its enclosing code share; toString prints the
 * object, or null while it is unset.
 */
package runtime;

import java.io.Serializable;

/**
 * A mutable reference to one object, shared between a block and the code around it.
 */
public final class PopupHolder implements Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
