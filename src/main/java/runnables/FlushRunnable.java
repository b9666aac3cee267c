/*
 * Holds a kind and a sender, but run only counts the latch down once. A thread waiting on a latch
 * of count one therefore resumes as soon as this thread runs.
 */
package runnables;

import crashlytics.transport.RateLimitedReportSender;

import java.util.concurrent.CountDownLatch;

/**
 * A step run on a thread of its own (kind 3: the flush of the crash report transport after a report went
 * out early, which the transport here needs not, as it sends each event when given), then counts the
 * latch down.
 */
public final class FlushRunnable implements Runnable {
    public final int kind;
    public final RateLimitedReportSender sender;
    public final CountDownLatch latch;

    public FlushRunnable(int kind, RateLimitedReportSender sender, CountDownLatch latch) {
        this.kind = kind;
        this.sender = sender;
        this.latch = latch;
    }

    @Override
    public void run() {
        // Counting down is the only step, so a thread waiting on the latch is not held up by any
        // send.
        latch.countDown();
    }
}
