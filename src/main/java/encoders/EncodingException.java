/*
 * Unchecked, so encoding code may throw it without declaring it.
 */
package encoders;

/**
 * Thrown when a value cannot be encoded (no encoder for its class).
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
