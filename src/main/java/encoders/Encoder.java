/*
 * A single method that writes a value into a context and may throw IOException.
 */
package encoders;

import java.io.IOException;

/**
 * Writes a value into a context (for an object, a protobuf.ObjectWriter).
 */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
