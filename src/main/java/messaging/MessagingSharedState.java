/*
 * An empty class with a public no-argument constructor and no state.
 */
package messaging;

/**
 * The process-wide state of push messaging, held as FirebaseMessaging.vn; the app reads no member of it.
 */
public final class MessagingSharedState {
    public MessagingSharedState() {
    }
}
