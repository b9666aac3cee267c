/*
 * The single key under which LaunchedJob registers itself and by which lookups find a coroutine's
 * job.
 */
package app.lockfree;

import app.coroutine.context.Key;

/**
 * The key under which a coroutine's job is kept in its context.
 */
public final class JobKey implements Key {
    public static final JobKey KEY = new JobKey();

    private JobKey() {}
}
