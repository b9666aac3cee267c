/*
 * A two-step coroutine. The first step reads the tab's rows from the page table on the calling
 * dispatcher; the second hands them to a PageStackCoroutine of kind 1 on the main dispatcher. The
 * database read happens before the switch, so only the stack change and the callback run on the
 * main thread.
 */
package app.webview;

import android.database.Cursor;

import java.util.ArrayList;

import app.bridge.PanelHolder;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.model.AppStateTracker;
import app.model.PageEntry;
import app.storage.SqlStatement;
import app.storage.SqliteDatabase;
import app.storage.cursor.CursorColumns;

import com.ralletia.browser.web.db.WebDatabase;

import core.EmptyStateHolder;

import mainthread.MainDispatcherHolder;

import runtime.ResultChecks;

/**
 * Switches to a tab: reads the tab's stored pages, oldest first, then on the main thread makes them the
 * back stack and tells the callback whether the tab shows a page (1) or Home (0).
 */
public final class PageSwitchTask extends SuspendLambda implements BinaryFunction {
    public final AppStateTracker page;
    public final UnaryFunction callback;
    public int label;

    public PageSwitchTask(AppStateTracker page, UnaryFunction callback, Continuation continuation) {
        super(2, continuation);
        this.page = page;
        this.callback = callback;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((PageSwitchTask) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageSwitchTask(this.page, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume after the main-thread step only rethrows a failure and finishes.
        if (this.label != 0) {
            ResultChecks.throwOnFailure(obj);
            return EmptyStateHolder.INSTANCE;
        }
        ResultChecks.throwOnFailure(obj);
        PanelHolder pages = ((WebDatabase) WebDatabase.lazyProvider.getValue()).getSettingsDao();
        SqliteDatabase db = (SqliteDatabase) pages.firstRef;
        // Rows come back in ascending id order, so a tab with id 7 and rows 5 and 3 yields entry 3
        // first, then entry 5.
        SqlStatement statement = SqlStatement.acquire(1, "SELECT * FROM `page` WHERE `page_id` = ? ORDER BY `id`");
        statement.bindLong(1, this.page.id);
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(statement, null);
        ArrayList entries;
        try {
            // indexOrThrow fails when a column is missing; even then, the finally block closes the
            // cursor and releases the statement.
            int idColumn = CursorColumns.indexOrThrow(cursor, "id");
            int pageIdColumn = CursorColumns.indexOrThrow(cursor, "page_id");
            int urlColumn = CursorColumns.indexOrThrow(cursor, "url");
            // The list is sized by the cursor's row count, so it does not grow during the read.
            entries = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                entries.add(new PageEntry(cursor.getLong(idColumn), cursor.getLong(pageIdColumn), cursor.getString(urlColumn)));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        // The label changes before withContext, so a later resume takes the finishing branch above
        // instead of querying again.
        this.label = 1;
        Object result = CoroutineLauncher.withContext(new PageStackCoroutine(1, this.page, null, entries, this.callback, null),
                this, MainDispatcherHolder.MAIN);
        // The suspension marker passes up unchanged; otherwise the main step finished at once and
        // the unit value is returned.
        if (result == suspended) {
            return suspended;
        }
        return EmptyStateHolder.INSTANCE;
    }
}
