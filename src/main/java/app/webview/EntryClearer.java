/*
 * Coroutine body that clears the stored entries of one page inside a database transaction. combine
 * builds a fresh instance through create, which carries pageKey over, and runs invokeSuspend at
 * once with the empty-state value. invokeSuspend gets the panel holder from the current container,
 * opens a transaction on its primary database, calls clearPage on its store, and commits.
 */
package app.webview;

import app.bridge.EntryStore;
import app.bridge.PanelHolder;
import app.container.AppContainer;
import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.core.PageStateManager;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;
import app.model.PageEntry;
import app.storage.SqliteDatabase;

import com.ralletia.browser.web.db.WebDatabase;

public final class EntryClearer extends SuspendLambda implements BinaryFunction {
    public final PageEntry pageKey;

    public EntryClearer(PageEntry historyKey, Continuation lazyKt) {
        super(2, lazyKt);
        this.pageKey = historyKey;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((EntryClearer) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation lazyKt) {
        return new EntryClearer(pageKey, lazyKt);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any database work starts.
        ResultChecks.throwOnFailure(obj);
        PageStateManager stateManager = WebDatabase.pageStateManager;
        PanelHolder panelHolder = AppContainer.current().panelHolder();
        PageEntry ttl = this.pageKey;
        SqliteDatabase sqliteDatabase = (SqliteDatabase) panelHolder.primary;
        // The transaction begins before clearPage so the clear is all or nothing. If clearPage
        // throws, setTransactionSuccessful is never reached, and endTransaction in the finally
        // block ends the transaction without marking it successful.
        sqliteDatabase.beginTransaction();
        sqliteDatabase.assertNotSuspendingTransaction();
        try {
            EntryStore entryStore = (EntryStore) panelHolder.thirdRef;
            entryStore.clearPage(ttl);
            sqliteDatabase.setTransactionSuccessful();
        } finally {
            sqliteDatabase.endTransaction();
        }
        return EmptyStateHolder.INSTANCE;
    }
}
