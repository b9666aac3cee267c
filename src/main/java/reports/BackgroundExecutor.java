/*
 * One shared single-thread executor runs the report tasks one at a time, in the order they were
 * submitted; its thread is a daemon, so it never keeps the process alive.
 */
package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executor of the crash report work.
 */
public final class BackgroundExecutor {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Crashlytics Exception Handler");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutor() {
    }
}
