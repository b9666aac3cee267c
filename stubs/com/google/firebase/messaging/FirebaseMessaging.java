// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (the SDK is not available here): one
// instance per process with a background executor (field n, which the app runs its token lookup
// on) and a token made locally once per process; there is no push server.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import firebaseapp.DefaultFirebaseApp;
import messaging.MessagingSharedState;

public final class FirebaseMessaging {
    public static final MessagingSharedState vn = new MessagingSharedState();

    private static FirebaseMessaging instance;

    public final Executor n = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });

    private final String token = "stand-in-" + UUID.randomUUID();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance(DefaultFirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * The task is already complete and never fails, whereas the SDK's token request can fail, for
     * example without a network.
     */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
