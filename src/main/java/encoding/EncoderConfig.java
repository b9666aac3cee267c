/*
 * A mutable holder of encoder settings: both maps start empty, the fallback starts null, and null
 * fields are kept until ignoreNullValues is set.
 */
package encoding;

import java.util.HashMap;
import java.util.Map;

/**
 * The encoders of a JSON encoder: by class, the ones that write an object (objectEncoders) and the ones
 * that write a value (valueEncoders); the one used for any other class; whether null fields are left out.
 */
public final class EncoderConfig {
    public final Map<Class<?>, JsonEncodingContext.Encoder> objectEncoders = new HashMap<>();
    public final Map<Class<?>, JsonEncodingContext.Encoder> valueEncoders = new HashMap<>();
    public JsonEncodingContext.Encoder fallbackEncoder;
    public boolean ignoreNullValues;
}
