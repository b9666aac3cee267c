/*
 * Saves one visited page into the history table as a coroutine, then runs a callback on the main
 * dispatcher. create copies url, title and callback into a fresh instance for each run, and
 * combine builds that instance and drives invokeSuspend. invokeSuspend is a two-state machine.
 * State 0 builds a HistoryEntry from the url, its formatted host, the title and the current time,
 * inserts it in a transaction, sets state 1 and hands an InvokeBlockCoroutine to withDispatcher.
 * If that call suspends, the resumed call lands in state 1 and only returns the empty result.
 */
package app.webview;

import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import app.lockfree.CoroutineLauncher;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.browser.webui.PageSaveLambda;

import com.ralletia.browser.web.db.WebDatabase;

import core.EmptyStateHolder;
import kotlin.Lazy;
import runtime.ResultChecks;
import app.bridge.ImageHolder;
import dao.HistoryInsertAdapter;
import app.storage.SqliteDatabase;
import mainthread.MainDispatcherHolder;
import app.model.AppStateTracker;
import model.HistoryEntry;
import app.dispatch.CoroutineDispatcher;
import storage.DatabaseProvider;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;

public final class HistorySaveCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before the insert and 1 once the callback has been handed to the main dispatcher. Any
     * other value throws IllegalStateException.
     */
    public int state;
    public final String url;
    public final String title;
    public final UnaryFunction callback;

    public HistorySaveCoroutine(String str, String str2, PageSaveLambda resultCallback, Continuation continuation) {
        // An arity of 2 matches the scope and continuation pair that combine passes to create.
        super(2, continuation);
        this.url = str;
        this.title = str2;
        this.callback = resultCallback;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((HistorySaveCoroutine) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HistorySaveCoroutine(this.url, this.title, (PageSaveLambda) this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = EmptyStateHolder.INSTANCE;

        switch (this.state) {
            case 1:
                ResultChecks.checkResult(obj);
                return unit;
            case 0:
                ResultChecks.checkResult(obj);
                Lazy databaseHolder = WebDatabase.lazyProvider;

                ImageHolder historyDao = DatabaseProvider.get().historyDao();
                AppStateTracker currentPage = WebViewController.currentPage;
                String host = WebViewController.formatHost(this.url);
                long currentTimeMillis = System.currentTimeMillis();
                String pageTitle = this.title;

                HistoryEntry entry = new HistoryEntry(this.url, host, pageTitle, currentTimeMillis);

                SqliteDatabase database = (SqliteDatabase) historyDao.database;
                // endTransaction in finally commits only when setTransactionSuccessful was
                // reached. If insert throws, the entry is rolled back and the exception
                // propagates.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    ((HistoryInsertAdapter) historyDao.insertAdapter).insert(entry);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                CoroutineDispatcher ioDispatcher = DispatcherHolder.IO;
                CoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;

                // Notify the callback on the main dispatcher once the entry is stored
                InvokeBlockCoroutine callbackCoro = new InvokeBlockCoroutine(
                        (PageSaveLambda) this.callback, (Continuation) null);

                // state is set before withDispatcher so that resuming after a suspension enters
                // case 1 and does not insert the entry a second time.
                this.state = 1;

                Object result = CoroutineLauncher.withDispatcher(callbackCoro, this, mainDispatcher);
                if (result == suspended) {
                    return suspended;
                }
                return unit;
            default:
                String message = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                throw new IllegalStateException(message);
        }
    }
}
