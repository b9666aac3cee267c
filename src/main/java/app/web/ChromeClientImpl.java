/*
 * A single shared executor that calls run() directly on the caller's thread, so any exception
 * reaches the code that called execute.
 */
package app.web;

import java.util.concurrent.Executor;

/**
 * An executor that runs each task at once on the calling thread.
 */
public final class ChromeClientImpl implements Executor {
    public static final ChromeClientImpl INSTANCE = new ChromeClientImpl();

    private ChromeClientImpl() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
