/*
 * Completes the caller's task when the transport reports back: with the report on success, or with
 * the exception on failure. For reports flagged as sent soon after the sender started, success
 * first starts a FlushRunnable thread holding a one-count latch. It then blocks the callback
 * thread for up to two seconds on that latch before completing the task.
 */
package crashlytics.transport;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import reports.BackgroundExecutor;
import reports.ReportData;

import runnables.FlushRunnable;

import transportapi.TransportCallback;

public final class ReportSendCallback implements TransportCallback {
    public final boolean recentlySent;

    public final TaskCompletionSource completionSource;

    public final ReportData report;

    public final RateLimitedReportSender owner;

    public ReportSendCallback(final RateLimitedReportSender owner, final TaskCompletionSource tcs, final boolean recentlySent, final ReportData report) {
        this.owner = owner;
        this.completionSource = tcs;
        this.recentlySent = recentlySent;
        this.report = report;
    }

    @Override
    public final void onComplete(final Exception exception) {
        final RateLimitedReportSender sender = this.owner;
        final TaskCompletionSource tcs = this.completionSource;
        if (exception == null) {
            if (this.recentlySent) {
                final CountDownLatch latch = new CountDownLatch(1);
                // The runnable gets both the sender and the latch, so the wait ends early if it
                // counts the latch down.
                final Thread workerThread = new Thread(new FlushRunnable(3, sender, latch));
                workerThread.start();
                final TimeUnit timeUnit = TimeUnit.SECONDS;
                final ExecutorService executorService = BackgroundExecutor.EXECUTOR;
                // Waits up to two seconds for the latch without giving up on interrupts,
                // then restores the thread's interrupt flag if one arrived.
                boolean interrupted = false;
                try {
                    long remainingNanos = timeUnit.toNanos(2L);
                    final long deadline = System.nanoTime() + remainingNanos;
                    while (true) {
                        try {
                            latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (final InterruptedException interruptedException) {
                            interrupted = true;
                            // Recomputes the time left after each interrupt. Once that time is
                            // zero or below, await returns at once, so the loop ends by the
                            // deadline.
                            remainingNanos = deadline - System.nanoTime();
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            final ReportData report = this.report;
            // trySetResult and trySetException do nothing if the task is already complete, so a
            // repeated callback does not throw.
            tcs.trySetResult(report);
        } else {
            tcs.trySetException(exception);
        }
    }
}
