/*
 * Drains a Reader into a String in chunks of 8192 chars.
 */
package textio;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads all the text a reader gives.
 */
public final class ReaderText {
    private ReaderText() {}

    public static String readText(Reader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[8192];
        int count;
        // Loops until read signals end of stream with -1; the reader is not closed here, so
        // closing it stays with the caller.
        while ((count = reader.read(buffer)) >= 0) {
            builder.append(buffer, 0, count);
        }
        return builder.toString();
    }
}
