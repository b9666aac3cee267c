/*
 * Coroutine body that reads every row of a database query into WebRecord objects and appends them
 * to the shared PathParams list. It then switches to the main dispatcher to run NotifyNonEmptyJob,
 * which tells the handler whether the list now holds entries. label drives a two-step state
 * machine: step 0 does the read and the launch, and step 1 only rethrows a failure from the
 * resumed call. create copies the handler and the list into a fresh instance bound to a new
 * continuation, and invoke runs that copy from the start.
 */
package app.history2;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;

import app.coroutine.context.Continuation;

import app.bridge.ImageHolder;

import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;

import app.util.ResultHandler;

import android.database.Cursor;

import com.ralletia.browser.web.db.WebDatabase;

import java.util.ArrayList;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import kotlin.Lazy;

import app.coroutine.internal.SuspendLambda;

import cursors.CursorHelper;


import mainthread.MainDispatcherHolder;

import app.coroutine.intrinsics.CoroutineSingletons;

import locator.DatabaseLocator;

import model.WebRecord;

import app.dispatch.CoroutineDispatcher;

import app.storage.SqliteDatabase;
import app.storage.SqlStatement;

public final class LoadEntriesJob extends SuspendLambda implements BinaryFunction {
    /**
     * Resume point: 0 before the database read, 1 once the main-thread notification was launched;
     * invokeSuspend rejects any other value.
     */
    public int label;
    /**
     * Shared list that loaded records are appended to; the same instance is handed to
     * NotifyNonEmptyJob.
     */
    public final PathParams entries;
    /**
     * Handler received as a ResultHandler; create casts it back to that type when it copies the
     * job.
     */
    public final UnaryFunction dispatcher;

    public LoadEntriesJob(ResultHandler resultHandler, PathParams pathParams, Continuation continuation) {
        super(2, continuation);
        this.entries = pathParams;
        this.dispatcher = resultHandler;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadEntriesJob((ResultHandler) this.dispatcher, this.entries, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh job with create, so its label starts at 0, then runs it with a
        // placeholder result that only passes through throwOnFailure.
        return ((LoadEntriesJob) create((TaskScope) scope, (Continuation) continuation)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // A nonzero label means the job is being resumed after withContext suspended.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
            // On resume, obj is the outcome of NotifyNonEmptyJob; a failure there is rethrown
            // here, otherwise the job just ends.
            ResultChecks.throwOnFailure(obj);
            return EmptyStateHolder.INSTANCE;
        }
        ResultChecks.throwOnFailure(obj);
        Lazy provider = WebDatabase.lazyProvider;
        ImageHolder holder = DatabaseLocator.get().dao();
        // getClass throws NullPointerException here if dao() returned null, before holder.database
        // is read.
        holder.getClass();
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        // The statement is released together with the cursor in the finally block, so both are
        // freed even if a column lookup or a row read throws.
        SqlStatement statement = SqlStatement.acquire(0, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        SqliteDatabase sqliteDatabase = (SqliteDatabase) holder.database;
        sqliteDatabase.assertNotMainThread();
        Cursor cursor = sqliteDatabase.query(statement, null);
        ArrayList list;
        try {
            // Indexes are resolved once, outside the loop; an exception from any lookup still
            // reaches the finally block.
            int firstIndex = CursorHelper.columnIndexOrThrow(cursor, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            int secondIndex = CursorHelper.columnIndexOrThrow(cursor, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            int thirdIndex = CursorHelper.columnIndexOrThrow(cursor, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            int fourthIndex = CursorHelper.columnIndexOrThrow(cursor, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            // Capacity is the row count, so the list does not grow while filling; an empty result
            // adds nothing to items.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each WebRecord takes three string columns and one long column, in the order
                // their indexes were looked up.
                list.add(new WebRecord(cursor.getString(firstIndex), cursor.getString(secondIndex), cursor.getString(thirdIndex), cursor.getLong(fourthIndex)));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        // Rows are appended, not substituted, so running the job twice on the same PathParams
        // leaves every row in the list twice.
        this.entries.items.addAll(list);
        CoroutineDispatcher scheduler = DispatcherHolder.scheduler;
        CoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        PathParams pathParams = this.entries;
        // The notification job gets the same handler and list, so it sees the rows just added.
        NotifyNonEmptyJob notifyNonEmptyJob = new NotifyNonEmptyJob((ResultHandler) this.dispatcher, pathParams, null);
        // label is set before withContext so that a suspended call resumes into the state-1 branch
        // instead of repeating the read.
        this.label = 1;
        // If withContext completes without suspending, the job finishes here and is never resumed.
        if (CoroutineLauncher.withContext(notifyNonEmptyJob, this, mainDispatcher) == suspended) {
            return suspended;
        }
        return EmptyStateHolder.INSTANCE;
    }
}
