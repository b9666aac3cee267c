/*
 * Writes one value at a time to a JsonWriter, recursing into collections and maps and handing
 * other objects to an encoder it looks up. Encoders write back through this same context, so all
 * nesting stays in the one writer. Callers call add for each value and closeNesting when they are
 * done.
 */
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes a value as JSON: null, strings, numbers, booleans, collections and maps as they are; other
 * objects through the encoder of their class, else the fallback encoder, else as their text.
 */
public final class JsonEncodingContext {
    /** Writes one object through the context. */
    public interface Encoder {
        void encode(Object value, JsonEncodingContext context) throws IOException;
    }

    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Encoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncodingContext(Writer writer, Map objectEncoders, Map valueEncoders, Encoder fallbackEncoder, boolean ignoreNullValues) {
        // closeNesting only flushes this wrapper; closing the underlying writer is left to the
        // caller.
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes the value. */
    public JsonEncodingContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            // Any CharSequence, such as a StringBuilder, is written as its text.
            jsonWriter.value(value.toString());
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection) value) {
                // Null items inside a collection are always written as null; ignoreNullValues
                // applies only to map entries.
                add(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Object item = ((Map.Entry) entry).getValue();
                // With ignoreNullValues set, a map {a=null, b=1} is written as {"b":1}; without
                // it, as {"a":null,"b":1}.
                if (item == null && ignoreNullValues) {
                    continue;
                }
                // Keys become text through String.valueOf, so a null key is written as "null" and
                // any other key uses its toString.
                jsonWriter.name(String.valueOf(((Map.Entry) entry).getKey()));
                add(item);
            }
            jsonWriter.endObject();
        } else {
            // The lookup uses the exact runtime class, so a subclass without its own entry falls
            // through to the fallback; an object encoder takes priority over a value encoder for
            // the same class.
            Encoder encoder = (Encoder) objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = (Encoder) valueEncoders.get(value.getClass());
            }
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            if (encoder != null) {
                encoder.encode(value, this);
            } else {
                // When there is no encoder at all, the object's toString is written as a JSON
                // string.
                jsonWriter.value(value.toString());
            }
        }
        return this;
    }

    /** Ends the writing (the writer is then flushed by the caller). */
    public void closeNesting() throws IOException {
        // Only flushes; it does not close open arrays or objects, so every begin must already have
        // been matched by its end.
        jsonWriter.flush();
    }
}
