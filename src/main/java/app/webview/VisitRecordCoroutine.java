/*
 * A two-step coroutine run after a page load. Step 0 writes a history row unless
 * MmkvStore.isActive(), then runs a PageStackCoroutine of kind 0 on the main dispatcher; step 1
 * stores the entry that run returned. The label selects the step on resume, and case 0 falls
 * through into case 1 when the main step does not suspend.
 */
package app.webview;

import app.bridge.InsertionAdapter;
import app.bridge.PanelHolder;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.model.AppStateTracker;
import app.model.HistoryItem;
import app.model.PageEntry;
import app.storage.MmkvStore;
import app.storage.SqliteDatabase;

import bridge.PageDao;

import com.ralletia.browser.web.db.WebDatabase;

import core.EmptyStateHolder;

import mainthread.MainDispatcherHolder;

import runtime.ResultChecks;

/**
 * Records a page the view finished loading: the visit goes into the history (not in private mode), and
 * the page is pushed on its tab's back stack (on the main thread), whose new entry is then stored.
 */
public final class VisitRecordCoroutine extends SuspendLambda implements BinaryFunction {
    public final String url;
    public final String title;
    public int label;

    public VisitRecordCoroutine(String url, String title, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.title = title;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((VisitRecordCoroutine) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisitRecordCoroutine(this.url, this.title, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(obj);
                WebDatabase database = (WebDatabase) WebDatabase.lazyProvider.getValue();
                // The history row is written even when there is no current tab, because this check
                // comes before the currentPage test.
                if (!MmkvStore.isActive()) {
                    PageDao history = database.getPageDao();
                    HistoryItem visit = new HistoryItem(0L, this.title, this.url, System.currentTimeMillis(),
                            WebViewController.formatHost(this.url));
                    SqliteDatabase db = history.database;
                    db.assertNotSuspendingTransaction();
                    // beginTransaction pairs with endTransaction in the finally block; if
                    // setTransactionSuccessful is not reached, the insert is rolled back.
                    db.beginTransaction();
                    try {
                        history.insertAdapter.insert(visit);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
                AppStateTracker page = WebViewController.currentPage;
                // With no current tab, nothing is pushed or stored, and the coroutine ends after
                // the history step.
                if (page == null) {
                    return unit;
                }
                // The label is set before withContext, so a resume after suspension enters case 1
                // with the pushed value.
                this.label = 1;
                Object pushed = CoroutineLauncher.withContext(new PageStackCoroutine(0, page, this.url, null, null, null),
                        this, MainDispatcherHolder.MAIN);
                if (pushed == suspended) {
                    return suspended;
                }
                // No break follows: a value returned at once becomes obj, and case 1 handles it
                // the same way it handles a resumed one.
                obj = pushed;
            }
            case 1: {
                ResultChecks.throwOnFailure(obj);
                // A null here means the visit repeated the top of the stack or isCurrentPage
                // rejected the page, so there is nothing to store.
                if (obj instanceof PageEntry) {
                    PageEntry entry = (PageEntry) obj;
                    PanelHolder pages = ((WebDatabase) WebDatabase.lazyProvider.getValue()).getSettingsDao();
                    SqliteDatabase db = (SqliteDatabase) pages.firstRef;
                    db.assertNotSuspendingTransaction();
                    db.beginTransaction();
                    try {
                        // The returned row id is written into the same entry object that
                        // historyStack holds, replacing its id of 0.
                        entry.id = ((InsertionAdapter) pages.secondRef).insertAndReturnId(entry);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
                return unit;
            }
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
    }
}
