/*
 * Turns media type text into a MediaType through MediaType.parse; it holds no state and cannot be
 * instantiated.
 */
package media;

import http.MediaType;

/**
 * The factory of MediaType values.
 */
public final class MediaTypeCompanion {
    private MediaTypeCompanion() {
    }

    public static MediaType get(String text) {
        return MediaType.parse(text);
    }
}
