/*
 * Pairs an exception with its kind; send logs it at error level with the kind's name as the
 * message, so the stack trace goes to the log.
 */
package report;

import android.util.Log;

/**
 * An instrument report of an exception: {@link #send} writes it to the log, where the crash-report
 * tools read it.
 */
public final class CrashReport {
    public final Throwable throwable;
    public final ActionKind kind;

    public CrashReport(Throwable throwable, ActionKind kind) {
        this.throwable = throwable;
        this.kind = kind;
    }

    public void send() {
        Log.e("InstrumentReport", kind.name(), throwable);
    }
}
