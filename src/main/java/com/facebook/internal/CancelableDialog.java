/*
 * A one-method callback interface; what cancel does is left to each implementer.
 */
package com.facebook.internal;

/**
 * The app's cancelable dialog (its own class despite the package): its close button cancels it.
 */
public interface CancelableDialog {
    void cancel();
}
