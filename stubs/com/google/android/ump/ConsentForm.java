// Stand-in for the User Messaging Platform's ConsentForm (the SDK is not available here): the app
// names only its dismissal listener; the stand-in never shows a form.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
