/*
 * Coroutine body that deletes one WebRecord. It first drops the record from the shared PathParams
 * list, then runs NotifyEmptyJob on the main dispatcher so the callback learns whether the list is
 * now empty. Once withContext returns, or the job resumes, it deletes the record from the database
 * inside a transaction. label holds the step: 0 before anything has run, 1 once the notification
 * was launched. The list and the callback are updated before the database write, and a failing
 * delete does not put the record back in the list.
 */
package app.history2;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;

import app.home.shortcuts.UiCallback;

import app.bridge.DeleteAdapter;
import app.bridge.ImageHolder;

import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;

import app.coroutine.context.Continuation;

import com.ralletia.browser.web.db.WebDatabase;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import kotlin.Lazy;

import app.coroutine.internal.SuspendLambda;


import mainthread.MainDispatcherHolder;

import app.coroutine.intrinsics.CoroutineSingletons;

import locator.DatabaseLocator;

import model.WebRecord;

import app.dispatch.CoroutineDispatcher;

import app.storage.SqliteDatabase;

public final class RemoveEntryJob extends SuspendLambda implements BinaryFunction {
    /**
     * 0 on the first run, 1 when resuming after the notification; any other value throws.
     */
    public int label;
    public final PathParams entries;
    public final WebRecord entry;
    /**
     * Callback handed on to NotifyEmptyJob; create casts it back to UiCallback when it copies the
     * job.
     */
    public final UnaryFunction database;

    public RemoveEntryJob(PathParams pathParams, WebRecord webRecord, UiCallback database, Continuation continuation) {
        super(2, continuation);
        this.entries = pathParams;
        this.entry = webRecord;
        this.database = database;
    }

    /** The bookmark as the list's delete action holds it (a row LoadEntriesJob read, so a WebRecord). */
    public RemoveEntryJob(PathParams pathParams, app.model.Bookmark bookmark, UiCallback database, Continuation continuation) {
        this(pathParams, (WebRecord) bookmark, database, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        PathParams pathParams = this.entries;
        return new RemoveEntryJob(pathParams, this.entry, (UiCallback) this.database, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveEntryJob) create((TaskScope) scope, (Continuation) continuation)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Read before the branch because both the first run and the resumed run delete this same
        // record.
        WebRecord record = this.entry;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
            // A resumed run only checks the notification's outcome, then falls through to the
            // database delete.
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            PathParams pathParams = this.entries;
            // remove relies on equals and drops only the first match; if the record is not in the
            // list, the list is unchanged but the database delete still runs.
            pathParams.items.remove(record);
            CoroutineDispatcher scheduler = DispatcherHolder.scheduler;
            CoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            NotifyEmptyJob notifyEmptyJob = new NotifyEmptyJob((UiCallback) this.database, pathParams, null);
            // Set before launching so that a suspended call resumes into the state-1 branch and
            // skips the list removal.
            this.label = 1;
            if (CoroutineLauncher.withContext(notifyEmptyJob, this, mainDispatcher) == suspended) {
                return suspended;
            }
        }
        // Reached either right after a non-suspending withContext or on resume with label 1, so
        // each job deletes the record once.
        Lazy provider = WebDatabase.lazyProvider;
        ImageHolder holder = DatabaseLocator.get().dao();
        SqliteDatabase database = (SqliteDatabase) holder.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((DeleteAdapter) holder.deleteAdapter).handle(record);
            // The transaction is marked successful only if handle returns normally; endTransaction
            // runs either way.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return EmptyStateHolder.INSTANCE;
    }
}
