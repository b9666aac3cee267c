/*
 * Loads every history row in one blocking query and turns each cursor row into a HistoryItem. It
 * then groups the items by local calendar day into CacheEntry objects appended to dayGroups.
 * Finally it switches to the main dispatcher. There it runs CacheStateCoroutine with the store and
 * the groups, or CacheClearCoroutine with the store alone when the query returned nothing. The
 * label field makes invokeSuspend a resumable state machine: state 0 does all the work, and states
 * 1 and 2 only finish after the child task resumes. Items join only the most recent group, so the
 * query's row order decides how days are split.
 */
package app.history;

import android.database.Cursor;

import app.bridge.HistoryDao;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;

import app.data.DatabaseProvider;

import app.dbutil.CursorUtils;


import app.functional.BinaryFunction;
import app.functional.UnaryFunction;

import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;

import mainthread.MainDispatcherHolder;

import app.model.HistoryItem;

import core.EmptyStateHolder;
import kotlin.Lazy;
import runtime.ResultChecks;

import app.dispatch.CoroutineDispatcher;

import app.storage.SqlStatement;
import app.storage.SqliteDatabase;

import app.util.ResultHandler;
import app.util.StringUtils;

import com.facebook.appevents.W;
import com.ralletia.browser.web.db.WebDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class HistoryGroupLoader extends SuspendLambda implements BinaryFunction {
    /**
     * Resume point: 0 runs the query and grouping, 1 resumes after the clear task, 2 resumes after
     * the group task; any other value throws IllegalStateException.
     */
    public int label;
    public final UnaryFunction store;
    /**
     * Groups are appended to whatever its transcoders list already holds; this loader never
     * empties it.
     */
    public final TranscoderRegistry dayGroups;

    public HistoryGroupLoader(ResultHandler handler, TranscoderRegistry registry, Continuation continuation) {
        super(2, continuation);
        this.store = handler;
        this.dayGroups = registry;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Starts a fresh instance at label 0, passing the unit value as the first result.
        return ((HistoryGroupLoader) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TranscoderRegistry registry = this.dayGroups;
        // Each launch gets a new instance sharing the same store and registry but with its own
        // label.
        return new HistoryGroupLoader((ResultHandler) this.store, registry, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        // On resume, throwOnFailure rethrows any failure reported by the child task. Labels 1 and
        // 2 both end by returning unit.
        if (i != 0) {
            if (i == 1) {
                ResultChecks.throwOnFailure(obj);
            } else if (i == 2) {
                ResultChecks.throwOnFailure(obj);
                return unit;
            } else {
                throw new IllegalStateException(W.Wwv(new byte[]{}, new byte[]{}));
            }
        } else {
            ResultChecks.throwOnFailure(obj);
            Lazy databaseHolder = WebDatabase.lazyProvider;
            HistoryDao dao = DatabaseProvider.getInstance().historyDao();
            dao.getClass();
            W.Wwv(new byte[]{}, new byte[]{});
            SqlStatement statement = SqlStatement.acquire(0, W.Wwv(new byte[]{}, new byte[]{}));
            SqliteDatabase database = (SqliteDatabase) dao.database;
            // The check runs before the query, which executes synchronously on whatever thread
            // runs this coroutine.
            database.assertNotSuspendingTransaction();
            Cursor cursor = database.query(statement, null);
            try {
                // getColumnIndexOrThrow throws when a column is absent; the finally block still
                // closes the cursor and releases the statement.
                int firstTextColumn = CursorUtils.getColumnIndexOrThrow(cursor, W.Wwv(new byte[]{}, new byte[]{}));
                int secondTextColumn = CursorUtils.getColumnIndexOrThrow(cursor, W.Wwv(new byte[]{}, new byte[]{}));
                int thirdTextColumn = CursorUtils.getColumnIndexOrThrow(cursor, W.Wwv(new byte[]{}, new byte[]{}));
                int firstTimeColumn = CursorUtils.getColumnIndexOrThrow(cursor, W.Wwv(new byte[]{}, new byte[]{}));
                int secondTimeColumn = CursorUtils.getColumnIndexOrThrow(cursor, W.Wwv(new byte[]{}, new byte[]{}));
                // getCount sizes the list up front; a cursor with no rows yields an empty list and
                // takes the clear branch below.
                ArrayList arrayList2 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The argument order (time, text, text, time, text) must match HistoryItem's
                    // constructor. Each value is read by the column index found once before the
                    // loop.
                    arrayList2.add(new HistoryItem(cursor.getLong(firstTimeColumn), cursor.getString(firstTextColumn), cursor.getString(secondTextColumn), cursor.getLong(secondTimeColumn), cursor.getString(thirdTextColumn)));
                }
                list = arrayList2;
            } finally {
                cursor.close();
                statement.release();
            }
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    HistoryItem item = (HistoryItem) it.next();
                    long timestamp = item.timestamp;
                    // Fails with a NullPointerException if dayGroups is null, before any group is
                    // built.
                    this.dayGroups.getClass();
                    // Truncate the timestamp to the start of its day.
                    Calendar instance = Calendar.getInstance(Locale.ENGLISH);
                    instance.setTimeInMillis(timestamp);
                    // Fields 11, 12, 13 and 14 are hour of day, minute, second and millisecond. A
                    // timestamp at 14:35:20.500 becomes 00:00:00.000 of the same day in the
                    // device's default time zone.
                    instance.set(11, 0);
                    instance.set(12, 0);
                    instance.set(13, 0);
                    instance.set(14, 0);
                    long timeInMillis = instance.getTimeInMillis();
                    ArrayList groups = this.dayGroups.transcoders;
                    // Items of the same day as the last group join it, otherwise a new group starts.
                    if (!groups.isEmpty()) {
                        // Only the last group is compared. With rows ordered day A, day B, day A,
                        // this builds three groups, and day A appears twice.
                        if (((CacheEntry) StringUtils.getFromEnd(1, groups)).timestamp == timeInMillis) {
                            ((CacheEntry) StringUtils.getFromEnd(1, groups)).items.add(item);
                        } else {
                            ArrayList arrayList4 = new ArrayList();
                            arrayList4.add(item);
                            groups.add(new CacheEntry(timeInMillis, arrayList4));
                        }
                    } else {
                        ArrayList arrayList5 = new ArrayList();
                        arrayList5.add(item);
                        groups.add(new CacheEntry(timeInMillis, arrayList5));
                    }
                }
                CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                CoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                // The label is set to 2 before the call, so if withContext suspends, the resumed
                // call enters the label-2 branch and returns.
                CacheStateCoroutine groupTask = new CacheStateCoroutine((ResultHandler) this.store, this.dayGroups, null);
                this.label = 2;
                if (CoroutineLauncher.withContext(groupTask, this, mainDispatcher) == suspended) {
                    return suspended;
                }
            } else {
                CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                CoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                // With no rows, only the store is passed and the label is set to 1, so a resumed
                // call passes the failure check and returns unit.
                CacheClearCoroutine clearTask = new CacheClearCoroutine((ResultHandler) this.store, null);
                this.label = 1;
                if (CoroutineLauncher.withContext(clearTask, this, mainDispatcher) == suspended) {
                    return suspended;
                }
            }
        }
        // Reached when a child task finished without suspending, or when a call resumes at label
        // 1.
        return unit;
    }
}
