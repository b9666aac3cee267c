/*
 * Loads search-history rows for one query string as a resumable two-argument coroutine body. On
 * its first run it binds the query into a one-parameter SQL statement and runs it on the history
 * DAO's database. It maps each row to a HistoryEntry, then launches SearchTopicsJob on the main
 * dispatcher to pass the list to the SearchActivity. The label field records which step to
 * continue from when the body is resumed.
 */
package app.browser.webui;

import mainthread.MainDispatcherHolder;

import app.functional.BinaryFunction;

import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.lockfree.DispatcherHolder;

import android.database.Cursor;

import app.coroutine.context.Continuation;

import app.bridge.IncludedBinding;

import app.data.DatabaseProvider;

import app.dbutil.CachePaths;


import app.model.HistoryEntry;

import app.dispatch.CoroutineDispatcher;

import com.ralletia.browser.web.db.WebDatabase;

import java.util.ArrayList;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import kotlin.Lazy;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.storage.SqlStatement;
import app.storage.SqliteDatabase;

public final class SearchHistoryLoader extends app.coroutine.internal.SuspendLambda implements BinaryFunction {
    /**
     * 0 means not yet started and 1 means the launch step has been reached. Any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final String query;
    public final com.ralletia.browser.web.webview.SearchActivity activity;

    public SearchHistoryLoader(String query, com.ralletia.browser.web.webview.SearchActivity activity, Continuation completion) {
        super(2, completion);
        this.query = query;
        this.activity = activity;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Each call builds a fresh instance from the scope and continuation and runs it
        // immediately, so calls never share label state.
        return ((SearchHistoryLoader) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Only the query and the activity are carried over, so a new instance always starts at
        // label 0.
        return new SearchHistoryLoader(query, activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
            // On resume, a failed result is rethrown. Otherwise the body completes with the unit
            // value.
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            Lazy databaseHolder = WebDatabase.lazyProvider;

            IncludedBinding historyDao = DatabaseProvider.getDatabase().getHistoryDao();
            historyDao.getClass();
            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});

            // The statement takes one argument, and bind index 1 is that first placeholder,
            // because SQLite parameter indexes start at 1.
            SqlStatement sqlStatement = SqlStatement.acquire(1, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            String bindQuery = query;
            sqlStatement.bindString(1, bindQuery);

            Object obj3 = historyDao.database;
            SqliteDatabase sqliteDatabase = (SqliteDatabase) obj3;
            sqliteDatabase.open();

            // The query runs on whichever thread is running this body, and only the later
            // publishing step is moved to the main dispatcher.
            Cursor cursor = sqliteDatabase.query(sqlStatement, null);
            Object obj4 = null;
            try {
                int labelIdx = CachePaths.getColumnIndex(cursor, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                int urlIdx = CachePaths.getColumnIndex(cursor, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // The row count is used only as the initial list capacity. A query that matches
                // nothing gives an empty list, not null.
                int initialCapacity = cursor.getCount();
                ArrayList list = new ArrayList(initialCapacity);
                while (cursor.moveToNext()) {
                    // Each row gives a HistoryEntry built from a string column and a long column,
                    // in cursor order.
                    list.add(new HistoryEntry(cursor.getString(labelIdx), cursor.getLong(urlIdx)));
                }
                obj4 = list;
            } finally {
                cursor.close();
                sqlStatement.release();
            }

            CoroutineDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
            CoroutineDispatcher mainDispatcher = MainDispatcherHolder.DISPATCHER;
            // Publish the loaded entries to the activity on the main dispatcher
            SearchTopicsJob job = new SearchTopicsJob(activity, (ArrayList) obj4, null);
            // The label is set before launching so that a resume after suspension takes the label
            // 1 branch and does not query again.
            this.label = 1;
            // If the launcher returns the suspended marker, that marker is passed up and the body
            // resumes later. Otherwise it finishes at once.
            if (CoroutineLauncher.launch(job, this, mainDispatcher) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return EmptyStateHolder.INSTANCE;
    }
}
