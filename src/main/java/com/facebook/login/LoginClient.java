/*
 * Stores the outcome of an activity result when its request code matches SdkState.W_2. The three
 * public fields are read afterwards, and completed tells whether any matching result arrived.
 */
package com.facebook.login;

import android.content.Intent;

/**
 * The client of a login screen (the app's own class despite its package): takes the result the login
 * activity gave back for the login request code (com.facebook.SdkState.W_2).
 */
public final class LoginClient {
    public int resultCode;
    public Intent data;
    public boolean completed;

    /** Keeps the result when it answers the login request; false for another request code. */
    public boolean W(int requestCode, int resultCode, Intent data) {
        if (requestCode != com.facebook.SdkState.W_2) {
            // Nothing is written for other codes, so the fields keep whatever an earlier call
            // stored.
            return false;
        }
        this.resultCode = resultCode;
        this.data = data;
        this.completed = true;
        return true;
    }
}
