/*
 * A stateless helper that writes a caught SDK exception, with its stack trace, to the platform log
 * as a warning under the CrashShield tag.
 */
package analysis;

import android.util.Log;

/**
 * Looks at an exception that the crash shield caught in SDK code: writes it to the log.
 */
public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void log(Throwable throwable) {
        Log.w("CrashShield", "Exception caught in SDK code", throwable);
    }
}
