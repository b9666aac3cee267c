/*
 * Coroutine body that chooses the shared current page. It reads a stored key, looks up one row by
 * that key, and makes the row WebViewController.currentPage when its url is empty. Otherwise it
 * loads every row, picks one as current, refreshes the widget and stores the picked id. If there
 * are no rows, it launches an insert action instead. onLoaded runs after a page is chosen; in the
 * no-row case it is handed to the insert action inside a UiCallback.
 */
package app.webview;

import android.database.Cursor;

import app.bridge.ComponentFactory;
import app.container.AppContainer;
import core.EmptyStateHolder;
import kotlin.Lazy;
import runtime.ResultChecks;
import app.core.PageStateManager;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.context.Continuation;
import app.db.CachePaths;
import app.functional.BinaryFunction;
import app.functional.ThunkSupplier;
import app.home.shortcuts.UiCallback;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.model.AppStateTracker;
import app.renritix.CacheManager;
import app.renritix.InsertPageAction;
import app.storage.SqlStatement;
import app.storage.SqliteDatabase;
import app.storage.MmkvStore;
import collections.CollectionUtils;
import runtime.AppWidgetHelper;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.web.db.WebDatabase;

import java.util.ArrayList;

public final class EntryLoader extends SuspendLambda implements BinaryFunction {
    public final ThunkSupplier onLoaded;

    public EntryLoader(ThunkSupplier lazyProvider, Continuation lazyKt) {
        super(2, lazyKt);
        this.onLoaded = lazyProvider;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((EntryLoader) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation lazyKt) {
        return new EntryLoader(onLoaded, lazyKt);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppStateTracker pageKey;
        ResultChecks.throwOnFailure(obj);
        PageStateManager stateManager = WebDatabase.pageStateManager;
        ComponentFactory factory = AppContainer.current().sharedInstance();
        // Reads a long from the key-value store; below it is bound as the lookup's argument.
        long storedKey = MmkvStore.getStore().getLong(1L, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        // Prepares the single-row lookup; bindLong fills its position 1 with storedKey.
        SqlStatement compile = SqlStatement.compile(1, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        compile.bindLong(1, storedKey);
        SqliteDatabase sqliteDatabase = (SqliteDatabase) factory.primary;
        sqliteDatabase.assertNotSuspendingTransaction();
        Cursor query = sqliteDatabase.query(compile, null);
        try {
            // These are the positions of the three columns that feed AppStateTracker's string
            // field and its two long fields.
            int columnIndexOrThrow = CachePaths.columnIndex(query, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow2 = CachePaths.columnIndex(query, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow3 = CachePaths.columnIndex(query, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            // Only the first row is read. With no row, pageKey stays null, and control goes to the
            // full-list branch.
            if (query.moveToFirst()) {
                String string = query.getString(columnIndexOrThrow);
                long firstNumber = query.getLong(columnIndexOrThrow2);
                long secondNumber = query.getLong(columnIndexOrThrow3);
                pageKey = new AppStateTracker(string, firstNumber, secondNumber);
            } else {
                pageKey = null;
            }
        } finally {
            // Because the cursor is closed and the statement released in finally, both are freed
            // even when reading a column throws.
            query.close();
            compile.release();
        }
        ThunkSupplier onLoadedCallback = this.onLoaded;
        // A looked-up row is kept only when its url has length 0. A null result or any non-empty
        // url reloads the whole list: a row with url "" is kept, while one with url "x" triggers
        // the list query.
        if (pageKey != null && pageKey.url.length() <= 0) {
            WebViewController.currentPage = pageKey;
            // The callback may be null. When present, it runs only after currentPage is set, so it
            // sees the new value.
            if (onLoadedCallback != null) {
                onLoadedCallback.invoke();
            }
        } else {
            ComponentFactory sharedInstance = AppContainer.current().sharedInstance();
            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            // This statement binds no arguments; every row it returns goes into arrayList in
            // cursor order.
            SqlStatement compile2 = SqlStatement.compile(0, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            SqliteDatabase sqliteDatabase2 = (SqliteDatabase) sharedInstance.primary;
            sqliteDatabase2.assertNotSuspendingTransaction();
            Cursor query2 = sqliteDatabase2.query(compile2, null);
            ArrayList arrayList;
            try {
                int columnIndexOrThrow4 = CachePaths.columnIndex(query2, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                int columnIndexOrThrow5 = CachePaths.columnIndex(query2, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                int columnIndexOrThrow6 = CachePaths.columnIndex(query2, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // The list is sized from the cursor's row count, so it does not grow while rows
                // are added.
                arrayList = new ArrayList(query2.getCount());
                while (query2.moveToNext()) {
                    arrayList.add(new AppStateTracker(query2.getString(columnIndexOrThrow4), query2.getLong(columnIndexOrThrow5), query2.getLong(columnIndexOrThrow6)));
                }
            } finally {
                query2.close();
                compile2.release();
            }
            // With no rows there is nothing to pick. InsertPageAction is launched with the
            // callback wrapped in a UiCallback, and the callback is not invoked here.
            if (arrayList.isEmpty()) {
                ArrayList entries = CacheManager.entries;
                UiCallback callbackRunnable = new UiCallback(onLoadedCallback, 3);
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                PriApp priApp = PriApp.instance;
                CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new InsertPageAction(callbackRunnable, null));
            } else {
                AppStateTracker currentPage = WebViewController.currentPage;
                // pickEntry chooses one entry from the loaded list. That entry becomes the shared
                // current page, and the widget update and setTimestamp then both use its value.
                WebViewController.currentPage = (AppStateTracker) CollectionUtils.pickEntry(arrayList);
                Lazy storeHolder = MmkvStore.storeHolder;
                AppStateTracker pickedPage = WebViewController.currentPage;
                AppWidgetHelper.updateWidget(pickedPage);
                MmkvStore.setTimestamp(pickedPage.id);
                if (onLoadedCallback != null) {
                    onLoadedCallback.invoke();
                }
            }
        }
        return EmptyStateHolder.INSTANCE;
    }
}
