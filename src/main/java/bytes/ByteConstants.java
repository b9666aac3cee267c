/*
 * One zero-length array, shared so that callers need not allocate their own.
 */
package bytes;

/**
 * Shared byte constants: the empty byte array.
 */
public final class ByteConstants {
    public static final byte[] BYTES = new byte[0];

    private ByteConstants() {
    }
}
