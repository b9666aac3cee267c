/*
 * Gives each instance its own mutable tag list, beside a static limit set once at class load.
 */
package cache.state;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Holds a list of tags.
 */
public final class TagRegistry {
    public static final int MAX_TAGS;

    public final ArrayList tags = new ArrayList();

    static {
        MAX_TAGS = 0;
        Pattern.compile("");
    }
}
