/*
 * Holds the app's text charset as constants; charset is an alias of DEFAULT, and both are UTF-8.
 */
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the app reads and writes text in.
 */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset charset = DEFAULT;

    private TextCharsets() {}
}
