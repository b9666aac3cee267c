// Stand-in for Firebase's default FirebaseApp, which the code names firebaseapp.DefaultFirebaseApp
// (the SDK is not available here): get() gives the one app that FirebaseMessaging.getInstance takes.
package firebaseapp;

public final class DefaultFirebaseApp {
    private static final DefaultFirebaseApp DEFAULT = new DefaultFirebaseApp();

    private DefaultFirebaseApp() {
    }

    public static DefaultFirebaseApp get() {
        return DEFAULT;
    }
}
