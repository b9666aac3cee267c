package http;

import java.nio.charset.StandardCharsets;

/**
 * The factory of request bodies.
 */
public final class RequestBodyCompanion {
    RequestBodyCompanion() {
    }

    /** A body of the text in UTF-8. */
    public static RequestBody create(String text, MediaType contentType) {
        return new RequestBody(text.getBytes(StandardCharsets.UTF_8), contentType);
    }
}
