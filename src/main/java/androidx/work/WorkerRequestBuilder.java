/*
 * Picks the WorkManager builder handed to the base RequestBuilder from kind alone, and passes the
 * worker class unchanged to whichever builder is chosen.
 */
package androidx.work;

import java.util.concurrent.TimeUnit;

import workrequest.RequestBuilder;

/**
 * A request builder for a worker class: kind 1 builds a periodic request (started at the library's
 * minimum interval, which the caller then sets through the spec), any other kind a one-time request.
 */
public final class WorkerRequestBuilder extends RequestBuilder {
    public WorkerRequestBuilder(int kind, Class<? extends ListenableWorker> workerClass) {
        // The interval is given in milliseconds to match MIN_PERIODIC_INTERVAL_MILLIS; for
        // example, kind 1 gives a periodic builder, while kind 0 or 2 gives a one-time builder.
        super(kind == 1
                ? new PeriodicWorkRequest.Builder(workerClass, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
                        TimeUnit.MILLISECONDS)
                : new OneTimeWorkRequest.Builder(workerClass));
    }
}
