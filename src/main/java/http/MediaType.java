package http;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A media type such as "application/json; charset=utf-8", sent as a request body's Content-Type.
 */
public final class MediaType {
    public static final Pattern TYPE_PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final String text;
    public final String type;
    public final String subtype;

    MediaType(String text, String type, String subtype) {
        this.text = text;
        this.type = type;
        this.subtype = subtype;
    }

    /** Parses the text; throws IllegalArgumentException when it does not start with type/subtype. */
    public static MediaType parse(String text) {
        Matcher matcher = TYPE_PATTERN.matcher(text);
        if (!matcher.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
        }
        return new MediaType(text, matcher.group(1).toLowerCase(Locale.US), matcher.group(2).toLowerCase(Locale.US));
    }

    @Override
    public String toString() {
        return text;
    }
}
