/*
 * Holds an AppCompatActivity and, once added as its context-available listener, runs the AppCompat
 * setup when the context becomes available. Two unrelated static helpers sit beside it: a
 * permission check for this process and a service start chosen by API level.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Two roles: the context-ready listener of a compat activity, which installs the AppCompat view factory and
 * creates the delegate with the state saved under "androidx:appcompat"; and the start of a foreground service.
 */
public final class ChromeClientImpl implements OnContextAvailableListener {

    public final AppCompatActivity activity;

    public ChromeClientImpl(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        AppCompatDelegate delegate = activity.getDelegate();
        // The view factory must be installed before any view is inflated so that compat widgets
        // are substituted during inflation.
        delegate.installViewFactory();
        Bundle savedState = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.onCreate(savedState);
    }

    /** Whether the context holds the permission: 0 granted, -1 denied. */
    public static int checkSelfPermission(Context context, String permission) {
        // Passes this process's own pid and uid, so the answer is about this app and not about a
        // caller in another process.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static void startForegroundService(Context context, Intent intent) {
        // startForegroundService exists from API 26 on, and the service it starts must then call
        // startForeground promptly; below 26, a plain startService is used.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
