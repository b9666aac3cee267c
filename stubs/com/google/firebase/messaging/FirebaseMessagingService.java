// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the SDK is not available here):
// a plain Service with the two callbacks the app overrides; nothing delivers pushes here, so a test
// calls onMessageReceived / onNewToken itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import message.RemoteMessage;

public class FirebaseMessagingService extends Service {
    public FirebaseMessagingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
