// Stand-in for the Google Mobile Ads SDK's AdActivity (the SDK is not available here):
// the activity full-screen ads run in; the stand-in ads never start it, the app only tests for it.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
