/*
 * Accepts directory entries whose names start with the given prefix; the parent directory is
 * ignored.
 */
package app.cache;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter
implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(String string2) {
        this.prefix = string2;
    }

    @Override
    public final boolean accept(File file, String string2) {
        return string2.startsWith(this.prefix);
    }
}
