/*
 * A single static helper, called after a resource's use with that use's failure, or with null when
 * the use succeeded.
 */
package closeables;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing a resource after its use: when the use failed, a failure of the close is added to that
 * failure as suppressed instead of replacing it (Kotlin's closeFinally).
 */
public final class Closeables {
    private Closeables() {}

    public static void closeWithCause(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        // Without an earlier failure, a close exception propagates normally. With one, the close
        // exception is attached to it and swallowed, so the caller can rethrow the original.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
