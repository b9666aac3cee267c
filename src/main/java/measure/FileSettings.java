package measure;

import java.util.ArrayList;

/**
 * The registry of the first measurement copy: its active sessions.
 */
public final class FileSettings {
    public static final FileSettings instance = new FileSettings();

    public final ArrayList sessions = new ArrayList();
}
