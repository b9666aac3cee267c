/*
 * Combines three unrelated jobs, and the generic fields mean different things in each. As a
 * FutureResolver it schedules a Runnable (id 2) or a Callable (any other id) on a
 * DelegatingScheduler's executor after a delay, wrapped with a Completer. As a CriticalSection it
 * bumps the retry counts of given events, drops events with 16 or more attempts, and records the
 * next backend call time. As a consent listener it loads and shows the consent form once the
 * consent info is updated.
 */
package app.consent;

import app.anim.ui.ScheduledCallableTask;
import app.concurrent.DelegatingScheduler;
import app.concurrent.FutureResolver;
import app.concurrent.ScheduledRunnableTask;
import app.functional.ThunkSupplier;
import app.future.Completer;
import runtime.AppWidgetHelper;
import app.store.EventStore;
import app.sync.CriticalSection;
import app.telemetry.DropReason;
import transport.TransportContext;
import app.upload.Uploader;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.appevents.W;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.ralletia.browser.open.OpenActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ConsentRetryTask implements ConsentInformation.OnConsentInfoUpdateSuccessListener, CriticalSection,
        FutureResolver {
    public final int id;
    /**
     * Field roles depend on the use. instance holds a scheduler, Uploader or OpenActivity; v1
     * holds a task, event ids or callback; v2 holds a TimeUnit, TransportContext or
     * ConsentInformation; v3 holds a delay, a clock offset or a start timestamp.
     */
    public final Object instance;
    public final Object v1;
    public final Object v2;
    public final long v3;

    public ConsentRetryTask(Object obj, Object obj2, Object obj3, long j, int i) {
        this.id = i;
        this.instance = obj;
        this.v1 = obj2;
        this.v2 = obj3;
        this.v3 = j;
    }

    public ConsentRetryTask(DelegatingScheduler scheduler, Object obj, long j, TimeUnit unit, int i) {
        this.id = i;
        this.instance = scheduler;
        this.v1 = obj;
        this.v3 = j;
        // The unit is stored in v2 so that addCompleter reads it back from the same field the
        // other constructor fills.
        this.v2 = unit;
    }

    @Override // app.concurrent.FutureResolver
    public ScheduledFuture addCompleter(Completer completer) {
        // Only id 2 treats v1 as a Runnable. Every other id casts it to Callable, so a Runnable
        // paired with any other id fails here with ClassCastException.
        switch (this.id) {
            case 2:
                {
                    DelegatingScheduler scheduler = (DelegatingScheduler) this.instance;
                    ScheduledRunnableTask runnableTask = new ScheduledRunnableTask(scheduler, (Runnable) this.v1, completer, 1);
                    long delay = this.v3;
                    TimeUnit timeUnit = (TimeUnit) this.v2;
                    // Delay and unit come straight from v3 and v2; for example, 5 with
                    // TimeUnit.SECONDS runs the wrapper about five seconds later. The executor's
                    // ScheduledFuture is returned to the caller.
                    return scheduler.executor.schedule(runnableTask, delay, timeUnit);
                }
            default:
                {
                    DelegatingScheduler scheduler = (DelegatingScheduler) this.instance;
                    ScheduledCallableTask callableTask = new ScheduledCallableTask(scheduler, (Callable) this.v1, completer, 2);
                    long delay = this.v3;
                    TimeUnit timeUnit = (TimeUnit) this.v2;
                    return scheduler.executor.schedule(callableTask, delay, timeUnit);
                }
        }
    }

    @Override // app.sync.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.instance;
        EventStore eventStore = (EventStore) uploader.eventStore;
        Iterable iterable = (Iterable) this.v1;
        // An empty id list skips the database work entirely, but the next call time below is still
        // written.
        if (iterable.iterator().hasNext()) {
            // Each run adds one to num_attempts for every listed event; for example, ids 4 and 7
            // at 15 attempts both reach 16 and become eligible for dropping.
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in "
                    + EventStore.toIdList(iterable);
            SQLiteDatabase database = eventStore.getDatabase();
            // The increment, count and delete share one transaction so the reported drop counts
            // match the rows deleted. endTransaction in the finally block rolls everything back if
            // a step throws before setTransactionSuccessful.
            database.beginTransaction();
            try {
                database.compileStatement(sql).execute();
                // Counting happens before the delete so drops are reported per transport_name. For
                // example, two events of one transport at 16 attempts record a drop of 2 with
                // MAX_RETRIES_REACHED.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        eventStore.recordLogEventDropped(count, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    // The cursor has its own finally block so it is closed even if recording a
                    // drop throws.
                    cursor.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // The next call time is the uploader clock's current time plus v3, in the clock's units;
        // for example, 1000000 + 30000 = 1030000. It is written for the TransportContext in v2
        // through BackendContextWriter, in a separate transaction.
        long nextCallTime = uploader.clock.getTime() + this.v3;
        eventStore.runInTransaction(new BackendContextWriter(nextCallTime, (TransportContext) this.v2));
        return null;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public void onConsentInfoUpdateSuccess() {
        String str = OpenActivity.TAG;
        // The null checks on instance and v1 throw before any cast, so a missing activity or
        // callback fails here rather than inside the consent library.
        AppWidgetHelper.checkNotNullParameter(this.instance, W.Wwv(new byte[0], new byte[0]));
        AppWidgetHelper.checkNotNullParameter(this.v1, W.Wwv(new byte[0], new byte[0]));
        long j = this.v3;
        OpenScreenAction callback = (OpenScreenAction) this.v1;
        ConsentInformation consentInformation = (ConsentInformation) this.v2;
        // The form is shown only if the library decides one is required. The dismiss listener
        // carries the callback, the consent info and v3 forward, so the next step and ad
        // initialization happen when it completes.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((OpenActivity) this.instance,
                new ConsentFormDismissListener(callback, consentInformation, j));
    }
}
