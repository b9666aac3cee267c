/*
 * Holds rate settings, a bounded single-thread executor and a transport, and sends crash reports
 * through the transport at the highest priority. computeRate keeps an integer rate between 0 and
 * 100 that steps once per whole refill interval, depending on whether the executor's queue is
 * full. sendReport flags reports sent within two seconds of construction, and ReportSendCallback
 * uses that flag to wait before completing the task.
 */
package crashlytics.transport;

import app.bridge.ActivityRef;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pageshare.PageShareRequest;

import ratesettings.RateConfig;

import reports.ReportData;

import transportapi.EventRequest;
import transportapi.Priority;

public final class RateLimitedReportSender {
    public final PageShareRequest transport;

    public final double capacityRate;

    public final double rateDecay;

    public final long refillIntervalMs;

    public final ThreadPoolExecutor executor;

    public final ActivityRef delegate;

    public final long startTimeMs;

    public final ArrayBlockingQueue<Runnable> queue;

    public final int queueCapacity;

    public int currentRate;

    public long lastUpdateMs;

    public RateLimitedReportSender(final PageShareRequest transport, final RateConfig rateSettings, final ActivityRef onErrorDelegate) {
        final double capacity = rateSettings.capacityRate;
        final long waitMillis = rateSettings.refillIntervalSeconds * 1000L;
        this.capacityRate = capacity;
        this.rateDecay = rateSettings.rateDecay;
        this.refillIntervalMs = waitMillis;
        this.transport = transport;
        this.delegate = onErrorDelegate;
        this.startTimeMs = SystemClock.elapsedRealtime();

        // The queue size is the truncated capacity, so 10.7 gives 10. A value below 1 makes
        // ArrayBlockingQueue throw IllegalArgumentException.
        this.queueCapacity = (int) this.capacityRate;
        this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
        // One core thread and one maximum thread, so queued tasks run one at a time in arrival
        // order.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.currentRate = 0;
        this.lastUpdateMs = 0L;
    }

    // Raises the rate while the queue is full and lowers it otherwise, one step per elapsed interval.
    public final int computeRate() {
        // The first call only starts the clock, so it sees zero intervals and returns the current
        // rate.
        if (this.lastUpdateMs == 0L) {
            this.lastUpdateMs = System.currentTimeMillis();
        }
        // Integer division drops partial intervals, and a zero refill interval throws
        // ArithmeticException.
        final int intervalCount = (int) ((System.currentTimeMillis() - this.lastUpdateMs) / this.refillIntervalMs);
        final int newRate = this.queue.size() == this.queueCapacity ? Math.min(100, this.currentRate + intervalCount) : Math.max(0, this.currentRate - intervalCount);
        // The timestamp moves only when the rate changes, so time accumulates until a whole
        // interval passes. For example, with 60000 ms intervals, rate 5, 150 s elapsed and a queue
        // that is not full, there are 2 intervals, the rate becomes 3, and the spare 30 s are
        // dropped.
        if (this.currentRate != newRate) {
            this.currentRate = newRate;
            this.lastUpdateMs = System.currentTimeMillis();
        }
        return newRate;
    }

    public final void sendReport(final ReportData reportData, final TaskCompletionSource<ReportData> tcs) {
        final String reportName = reportData.reportName;
        final String message = "Sending report through Google DataTransport: " + reportName;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // Measured on the monotonic clock from construction, and true only within the first 2000
        // ms.
        final boolean isLegacy = SystemClock.elapsedRealtime() - this.startTimeMs < 2000L;
        final EventRequest request = new EventRequest(reportData.payload, Priority.HIGHEST, null);
        final ReportSendCallback callback = new ReportSendCallback(this, tcs, isLegacy, reportData);
        this.transport.send(request, callback);
    }
}
