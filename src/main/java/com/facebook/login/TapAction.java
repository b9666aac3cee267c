/*
 * A one-method callback; each implementer supplies the code that V runs.
 */
package com.facebook.login;

/**
 * The app's click handler (its own class despite the package) whose single action runs on a tap.
 */
public interface TapAction {
    void V();
}
