package firebaseapp;

/**
 * The default Firebase app of the process: {@link #get()} gives the one app that
 * FirebaseMessaging.getInstance takes.
 */
public final class DefaultFirebaseApp {
    private static final DefaultFirebaseApp DEFAULT = new DefaultFirebaseApp();

    private DefaultFirebaseApp() {
    }

    public static DefaultFirebaseApp get() {
        return DEFAULT;
    }
}
