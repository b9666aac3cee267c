/*
 * Builds two CoroutineDispatchers over executor services: DEFAULT on a fixed pool and IO on a
 * cached pool, both with numbered daemon threads. The other fields are further names for DEFAULT
 * and share its pool.
 */
package app.lockfree;

import app.dispatch.CoroutineDispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The background dispatchers: DEFAULT for work on the processor (a pool as large as the machine has cores,
 * at least two) and IO for blocking work (a pool that grows); the other names read the default one.
 */
public final class DispatcherHolder {
    /**
     * Example: one reported core gives 2 threads, and eight cores give 8. The count is fixed when
     * the class loads.
     */
    public static final CoroutineDispatcher DEFAULT =
            pool("DispatcherHolder.Default", Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()),
                    threads("DefaultDispatcher-worker-")));
    /**
     * A cached pool creates a new thread whenever none is idle, so a blocking task never waits for
     * a free thread.
     */
    public static final CoroutineDispatcher IO = pool("DispatcherHolder.IO", Executors.newCachedThreadPool(threads("IO-worker-")));
    public static final CoroutineDispatcher pool = DEFAULT;
    public static final CoroutineDispatcher scheduler = DEFAULT;
    public static final CoroutineDispatcher dispatcher = DEFAULT;
    public static final CoroutineDispatcher background = DEFAULT;
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;
    public static final CoroutineDispatcher defaultScheduler = DEFAULT;

    private DispatcherHolder() {}

    private static CoroutineDispatcher pool(String name, ExecutorService executor) {
        return new CoroutineDispatcher(name) {
            @Override
            public void dispatch(Runnable block) {
                // Hands the block straight to the executor, so blocks on one pool may run in
                // parallel and in any order.
                executor.execute(block);
            }
        };
    }

    private static java.util.concurrent.ThreadFactory threads(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + count.incrementAndGet());
            // Daemon threads do not keep the process alive. Names are numbered from 1, separately
            // for each pool.
            thread.setDaemon(true);
            return thread;
        };
    }
}
