// Stand-in for the User Messaging Platform's FormError (the SDK is not available here): the
// stand-in's consent steps always succeed, so none is ever made and listeners get null.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
