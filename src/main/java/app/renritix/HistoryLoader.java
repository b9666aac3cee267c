/*
 * Runs as a two-step coroutine that reads rows from the tab DAO's database and adds them to
 * CacheManager.entries. It then appends a placeholder entry and hands the data source to
 * InvokeContinuation on the main dispatcher. The state field records whether the database step has
 * already run, so a resumption after the main-dispatcher step does not reload. combine and create
 * build a fresh instance for each run.
 */
package app.renritix;

import core.EmptyStateHolder;
import kotlin.Lazy;
import runtime.ResultChecks;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.functional.ThunkSupplier;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import mainthread.MainDispatcherHolder;
import app.model.AppStateTracker;
import app.dispatch.CoroutineDispatcher;
import app.storage.SqlStatement;
import app.storage.SqliteDatabase;
import app.sqlite.cursor.CursorHelper;
import app.data.DatabaseProvider;
import app.web.dao.TabDao;

import android.database.Cursor;

import com.ralletia.browser.web.db.WebDatabase;

import java.util.ArrayList;

public final class HistoryLoader extends SuspendLambda implements BinaryFunction {
    public final ThunkSupplier dataSource;
    /**
     * Resume point of the coroutine: 0 starts the load, 1 means the main-dispatcher step has
     * finished, and any other value throws IllegalStateException.
     */
    public int state;

    public HistoryLoader(
            ThunkSupplier dataSource,
            Continuation completion) {
        super(
                2,
                completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object combine(
            Object obj,
            Object obj2) {
        return
                ((HistoryLoader) create(
                        (TaskScope) obj,
                        (Continuation) obj2
                )).invokeSuspend(
                        EmptyStateHolder.INSTANCE
                );
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation completion) {
        ThunkSupplier dataSource = this.dataSource;
        return new HistoryLoader(dataSource, completion);
    }

    // Loads the stored entries into the cache, appends a placeholder entry, then runs the data source on the main dispatcher.
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        // A non-zero state means this is a resumption after runWithContext suspended. Only state 1
        // is valid, and checkResult rethrows any failure the resumption carried.
        if (state != 0) {
            if (state == 1) {
                ResultChecks.checkResult($result);
            } else {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
        } else {
            ResultChecks.checkResult($result);
            ArrayList entries = CacheManager.entries;
            Lazy provider = WebDatabase.lazyProvider;

            TabDao tabDao = DatabaseProvider.get().getTabDao();

            tabDao.getClass();
            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            // The statement is acquired with no bound arguments and must be released in the
            // finally block after the cursor closes.
            SqlStatement statementFormSearch = SqlStatement.acquire(0,
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            SqliteDatabase sqliteDatabase = (SqliteDatabase) tabDao.db;
            sqliteDatabase.assertAccessible();
            Cursor cursor = sqliteDatabase.query(statementFormSearch, null);
            ArrayList arrayList2;
            try {
                // Column indices are resolved by name once, before the loop. If requireColumnIndex
                // fails on a missing column, control still reaches the finally block.
                int stringColumn = CursorHelper.requireColumnIndex(cursor, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));

                int longColumn1 = CursorHelper.requireColumnIndex(cursor, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));

                int longColumn2 = CursorHelper.requireColumnIndex(cursor, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // The list is sized from the cursor's row count, so adding the rows does not grow
                // it.
                arrayList2 = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    String string = cursor.getString(stringColumn);

                    long j = cursor.getLong(longColumn1);

                    // Each row becomes one entry built from its string column and its two long
                    // columns, in that order; a query with three rows yields three entries.
                    arrayList2.add(new AppStateTracker(string, j, cursor.getLong(longColumn2)));
                }
            } finally {
                cursor.close();
                statementFormSearch.release();
            }

            // Loaded rows go in before the placeholder, so the placeholder is the last element
            // appended. For example, a cache holding two entries plus three loaded rows ends with
            // six, the sixth being the placeholder.
            entries.addAll(arrayList2);
            ArrayList arrayList3 = CacheManager.entries;
            AppStateTracker latestAdded = new AppStateTracker();
            latestAdded.isPlaceholder = true;
            arrayList3.add(latestAdded);
            CoroutineDispatcher backgroundDispatcher = DispatcherHolder.defaultDispatcher;
            CoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            InvokeContinuation block = new InvokeContinuation(this.dataSource, null);
            // The state is set before the call so that, if the block suspends, the later resume
            // enters the state 1 branch instead of reloading.
            this.state = 1;
            Object invokeCoroutine = CoroutineLauncher.runWithContext(block, this, mainDispatcher);

            // If the block finished without suspending, control falls through and the unit value
            // is returned directly.
            if (invokeCoroutine == coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        return EmptyStateHolder.INSTANCE;

    }
}
