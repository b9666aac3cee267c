/*
 * Serialization marker whose readResolve replaces any deserialized copy with RandomSupport's
 * shared RandomSerialProxy instance.
 */
package app.random;

import java.io.Serializable;

public final class RandomSingleton implements Serializable {
    public static final RandomSingleton INSTANCE = new RandomSingleton();
    private static final long serialVersionUID = 0L;

    private final Object readResolve() {
        return RandomSupport.randomInstance;
    }
}
