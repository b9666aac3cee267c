// Stand-in for Firebase Cloud Messaging's process-wide token store, which the code names
// messaging.MessagingSharedState and reaches only as FirebaseMessaging.vn (the SDK is not
// available here). The code reads no member of it.
package messaging;

public final class MessagingSharedState {
    public MessagingSharedState() {
    }
}
