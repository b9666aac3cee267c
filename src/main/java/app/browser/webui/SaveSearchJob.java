/*
 * Coroutine body that records the query last chosen in SearchActivity as a history entry. combine
 * builds a fresh job bound to the given continuation and runs it at once. invokeSuspend reads
 * selectedQuery, stamps it with the current time and inserts it through the history DAO of the
 * shared database instance.
 */
package app.browser.webui;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.storage.SqliteDatabase;
import app.functional.BinaryFunction;
import app.bridge.IncludedBinding;
import historydb.HistoryInsertAdapter;
import app.model.HistoryEntry;
import app.lockfree.TaskScope;

import com.ralletia.browser.web.db.WebDatabase;
import com.ralletia.browser.web.webview.SearchActivity;

import core.EmptyStateHolder;
import kotlin.Lazy;
import runtime.ResultChecks;

import runtime.AppWidgetHelper;
import storage.DatabaseHolder;

public final class SaveSearchJob extends SuspendLambda implements BinaryFunction {

    public final SearchActivity activity;

    public SaveSearchJob(SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = searchActivity;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((SaveSearchJob) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSearchJob(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure value passed in is rethrown here, before any database work starts.
        ResultChecks.throwOnFailure(obj);
        Lazy lazy = WebDatabase.lazyProvider;
        IncludedBinding historyDao = DatabaseHolder.getInstance().getHistoryDao();
        String query = this.activity.selectedQuery;
        // selectedQuery is read when the job runs, not when it is created, so it must still be set
        // at that point.
        AppWidgetHelper.checkNotNull(query);
        long currentTimeMillis = System.currentTimeMillis();
        HistoryEntry entry = new HistoryEntry(query, currentTimeMillis);
        SqliteDatabase db = (SqliteDatabase) historyDao.database;
        db.assertNotSuspendingTransaction();
        // the insert runs inside its own transaction
        db.beginTransaction();
        try {
            ((HistoryInsertAdapter) historyDao.insertAdapter).insert(entry);
            db.setTransactionSuccessful();
        } finally {
            // Because endTransaction sits in finally, the transaction is closed even if insert
            // throws; in that case setTransactionSuccessful is never reached.
            db.endTransaction();
        }
        return EmptyStateHolder.INSTANCE;
    }
}
