package logging;

import android.util.Log;

/**
 * The animation code's log.
 */
public final class Logger {
    public static final String TAG = "LOTTIE";

    private Logger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
