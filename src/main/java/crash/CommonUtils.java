/*
 * Stream helpers for the crash reporter: one reads a whole stream into text, the other closes a
 * resource without letting an IOException escape.
 */
package crash;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Small stream helpers of the crash reporter. */
public final class CommonUtils {
    private CommonUtils() {}

    /** The whole stream read as UTF-8 text. */
    public static String streamToString(InputStream stream) throws IOException {
        // The bytes are gathered first and decoded once at the end, so a multi-byte UTF-8
        // character split across two 1024-byte reads is still decoded whole. An empty stream gives
        // an empty string, and the stream is left open.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Closes the resource (when there is one), logging the message if closing fails. */
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        // Only IOException is caught and logged; any other exception thrown by close still
        // propagates.
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
