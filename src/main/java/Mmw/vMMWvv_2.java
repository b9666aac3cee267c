/*
 * Wraps one fixed Settings object that the constructor stores and every n() call returns
 * unchanged, so all readers see the same per-session event cap. None of the nested values can
 * change after construction.
 */
package Mmw;

/**
 * The crash reporter's settings as the report store reads them: n() gives the current settings, whose
 * session data (VvVvVw) holds the most events kept per session (V).
 */
public final class vMMWvv_2 {
    /** The settings of the crash reporter. */
    public static final class Settings {
        public final SessionData VvVvVw;

        public Settings(SessionData sessionData) {
            this.VvVvVw = sessionData;
        }
    }

    /** The session part of the settings. */
    public static final class SessionData {
        /**
         * Whatever int the constructor gets is stored as is, with no range check, so zero or a
         * negative cap reaches readers unchanged.
         */
        public final int V;

        public SessionData(int maxEventsPerSession) {
            this.V = maxEventsPerSession;
        }
    }

    private final Settings settings;

    public vMMWvv_2(Settings settings) {
        this.settings = settings;
    }

    /** The current settings. */
    public Settings n() {
        return settings;
    }
}
