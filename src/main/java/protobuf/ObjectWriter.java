/*
 * Bundles the output stream with two encoder maps keyed by class, and an encoder for classes found
 * in neither map.
 */
package protobuf;

import java.io.OutputStream;
import java.util.Map;

/**
 * Where an object's encoder writes it: the stream and the encoders of objects and of values by class,
 * with the encoder for a class that has none.
 */
public final class ObjectWriter {
    public final OutputStream output;
    /**
     * These are raw maps, so nothing checks their entries; callers must store encoders of the
     * right kind for each class.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final encoders.ObjectEncoder fallbackEncoder;

    public ObjectWriter(OutputStream output, Map objectEncoders, Map valueEncoders, encoders.ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
