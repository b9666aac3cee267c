package com.facebook.login;

/**
 * A login screen (the app's own class despite its package) with its login client.
 */
public final class MN_2 {
    private final vwwwn_2 client = new vwwwn_2();

    public vwwwn_2 vwnvN() {
        return client;
    }
}
