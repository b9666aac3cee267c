/*
 * Strips trailing separators one at a time.
 */
package tls;

import java.io.File;

/**
 * Gives a folder path in the form the folder scan takes: without a trailing separator (the root stays "/").
 */
public final class PathNormalizer {
    private PathNormalizer() {
    }

    public static String normalize(String path) {
        String normalized = path;
        // The length check stops at one character, so "/" and "//" both end as "/", and "a/b//"
        // becomes "a/b".
        while (normalized.length() > 1 && normalized.endsWith(File.separator)) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }
}
