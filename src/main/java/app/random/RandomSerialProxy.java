package app.random;

import java.io.Serializable;

public final class RandomSerialProxy extends RandomSupport implements Serializable {
    // Serialized as the singleton marker so deserialization returns the shared instance.
    private final Object writeReplace() {
        return RandomSingleton.INSTANCE;
    }
}
