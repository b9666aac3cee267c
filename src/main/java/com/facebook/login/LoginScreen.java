/*
 * Owns one LoginClient, created with the screen and returned by vwnvN on every call.
 */
package com.facebook.login;

/**
 * A login screen (the app's own class despite its package) with its login client.
 */
public final class LoginScreen {
    private final LoginClient client = new LoginClient();

    public LoginClient vwnvN() {
        return client;
    }
}
