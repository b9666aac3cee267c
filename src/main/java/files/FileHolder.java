package files;

import java.io.File;

/** The folder where the crash reporter keeps its files. */
public final class FileHolder {
    public final File root;

    public FileHolder(File root) {
        this.root = root;
    }
}
