/*
 * Removes one page from every place that holds it and then updates the UI, as a three-state
 * suspend action. State 0 drops the entry from the CacheManager cache, deletes its row inside a
 * database transaction, and deletes its page data by id. It also clears the page's maps in
 * WebViewController, and resets the controller's current state when the removed page was the open
 * one. A follow-up is then chosen by how many entries remain. Every path that reaches the end
 * launches SendBroadcastAction on the main dispatcher as state 2.
 */
package app.renritix;

import app.ui.activity.PermissionResultCallback;
import collections.CollectionUtils;
import app.coroutine.context.Continuation;
import dao.PageDao;
import dao.PageDeleteAdapter;
import app.data.DatabaseProvider;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.internal.SuspendLambda;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import mainthread.MainDispatcherHolder;
import app.model.AppStateTracker;
import app.dispatch.CoroutineDispatcher;
import app.home.shortcuts.UiCallback;
import storage.StorageDatabase;
import app.webview.WebViewController;

import com.ralletia.browser.web.db.WebDatabase;

import core.EmptyStateHolder;
import common.InstanceHolder;
import runtime.ResultChecks;

public final class RemovePageAction extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction $callback;
    public final AppStateTracker $entry;
    /**
     * 0 means not started, 1 means resumed after CancelContinuation, and 2 means resumed after the
     * broadcast. Other values throw.
     */
    public int label;

    public RemovePageAction(AppStateTracker appStateTracker, AdapterNotifier adapterNotifier, Continuation continuation) {
        super(2, continuation);
        this.$entry = appStateTracker;
        this.$callback = adapterNotifier;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((RemovePageAction) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemovePageAction(this.$entry, (AdapterNotifier) this.$callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.checkResult(obj);
            // The cache is changed first, so the size check below counts only the entries that
            // remain.
            CacheManager.entries.remove(this.$entry);
            InstanceHolder holder = WebDatabase.holder;
            PageDao pageDao = DatabaseProvider.get().pageDao();
            StorageDatabase database = (StorageDatabase) pageDao.database;
            // Delete the stored entry inside a transaction
            database.checkNotSuspending();
            // endTransaction in finally closes the transaction even if delete throws. The
            // transaction commits only when setTransactionSuccessful has been reached.
            database.beginTransaction();
            try {
                ((PageDeleteAdapter) pageDao.deleteAdapter).delete(this.$entry);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Page data is removed by the entry's id after the transaction has ended, so it is not
            // part of it.
            DatabaseProvider.get().pageDataDao().deleteByPageId(this.$entry.id);
            AppStateTracker appStateTracker = WebViewController.currentPage;
            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            // Both maps are keyed by the boxed page id.
            WebViewController.historyMap.remove(Long.valueOf(this.$entry.id));
            WebViewController.entriesByPage.remove(Long.valueOf(this.$entry.id));
            // isCurrentPage is called only while a page is open, so z is false when nothing is
            // open.
            boolean z = WebViewController.currentPage != null && WebViewController.isCurrentPage(this.$entry);
            if (z) {
                // The removed entry was the open page: drop its state
                WebViewController.currentRecord = null;
                WebViewController.historyStack.clear();
                WebViewController.currentPage = null;
                WebViewController.webView = null;
                WebViewController.lastUrl = null;
            }
            // If one entry or none remains (for example, two before removal leave one),
            // clearAll(false) runs with a callback that wraps the notifier. If more remain and the
            // removed page was open, another cached entry is picked and switched to. Otherwise
            // CancelContinuation runs on the main dispatcher.
            if (CacheManager.entries.size() <= 1) {
                WebViewController.clearAll(false, new PermissionResultCallback(1, (AdapterNotifier) this.$callback));
            } else if (z) {
                WebViewController.switchPage((AppStateTracker) CollectionUtils.pickEntry(CacheManager.entries), new UiCallback((AdapterNotifier) this.$callback, 24));
            } else {
                CoroutineDispatcher sharedDispatcher = DispatcherHolder.defaultDispatcher;
                CoroutineDispatcher uiDispatcher = MainDispatcherHolder.dispatcher;
                CancelContinuation cancelContinuation = new CancelContinuation((AdapterNotifier) this.$callback, null);
                // Set before the call so that a suspended runWith resumes in the i == 1 branch,
                // which then continues to the broadcast.
                this.label = 1;
                if (CoroutineLauncher.runWith(cancelContinuation, this, uiDispatcher) == suspendState) {
                    return suspendState;
                }
            }
        } else if (i == 1) {
            ResultChecks.checkResult(obj);
        } else {
            if (i != 2) {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
            ResultChecks.checkResult(obj);
            return EmptyStateHolder.INSTANCE;
        }
        // Reached from state 0 after any of the three follow-ups, or from state 1.
        CoroutineDispatcher sharedDispatcher2 = DispatcherHolder.defaultDispatcher;
        CoroutineDispatcher uiDispatcher2 = MainDispatcherHolder.dispatcher;
        SendBroadcastAction sendBroadcastAction = new SendBroadcastAction(2, null);
        // With label 2, the resume after a suspended broadcast returns at once and repeats no
        // step.
        this.label = 2;
        if (CoroutineLauncher.runWith(sendBroadcastAction, this, uiDispatcher2) == suspendState) {
            return suspendState;
        }
        return EmptyStateHolder.INSTANCE;
    }
}
