/*
 * Wipes browser data for each enabled entry in the shared cleanup category list, then keeps a
 * minimum two-second gap before running a stored callback on the main dispatcher via
 * ClearCacheBlock. Depending on the category type ordinal, it deletes the app cache directory's
 * contents, empties the history or page tables inside a transaction, or removes all WebView
 * cookies. Elapsed time is measured against a shared LongHolder. invokeSuspend is a label-driven
 * state machine that resumes after the delay (label 1) or after the main-thread call (label 2).
 */
package app.browser.cleanup;

import cleanup.CleanupRegistry;

import app.battery.result.ViewBindingFactory;
import app.bridge.HistoryDao;
import bridge.PageDao;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.ThunkSupplier;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.lockfree.DispatcherHolder;

import app.dispatch.CoroutineDispatcher;
import app.bridge.SharedStatement;
import mainthread.MainDispatcherHolder;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.coroutine.context.CoroutineContext;

import android.os.SystemClock;
import android.webkit.CookieManager;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.web.db.WebDatabase;

import java.io.File;
import java.util.ArrayList;

import app.scan.ScanCategory;

import core.EmptyStateHolder;
import kotlin.Lazy;
import runtime.ResultChecks;

import app.data.DatabaseProvider;

import app.storage.SqliteDatabase;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.clear.FileOps;
import app.runtime.LongHolder;

import app.coroutine.internal.SuspendLambda;

public final class ClearCacheLoop extends SuspendLambda implements BinaryFunction {
    public final ThunkSupplier action;
    public int label;
    /**
     * Shared holder, read as a start time on the elapsedRealtime clock; invokeSuspend overwrites
     * it with the elapsed duration.
     */
    public final LongHolder timer;

    public ClearCacheLoop(LongHolder throttle, ViewBindingFactory supplier, Continuation continuation) {
        super(2, continuation);
        this.timer = throttle;
        this.action = supplier;
    }

    @Override // app.functional.BinaryFunction
    public final Object combine(Object obj, Object obj2) {
        return ((ClearCacheLoop) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewBindingFactory viewBindingFactory = (ViewBindingFactory) action;
        // The same LongHolder object goes to the new instance, so its write-back is visible to
        // anyone else holding it.
        return new ClearCacheLoop(this.timer, viewBindingFactory, continuation);
    }

    // Clears the data of every enabled category, waits out the rest of two seconds,
    // then runs the callback on the main dispatcher.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(obj);
                    return EmptyStateHolder.INSTANCE;
                }
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            // Disabled categories are skipped, and ordinals above 3 reach continue and do nothing.
            // Exceptions from any branch leave the loop, so later categories are not cleared.
            for (ScanCategory scanCategory : (ArrayList<ScanCategory>) CleanupRegistry.categories) {
                if (scanCategory.enabled) {
                    int ordinal = scanCategory.type.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    continue;
                                }
                                ArrayList arrayList = CleanupRegistry.categories;
                                // With a null callback, completion is not reported, and the
                                // removal is not awaited before the delay starts.
                                CookieManager.getInstance().removeAllCookies(null);
                                continue;
                            }
                            Lazy lazyProvider = WebDatabase.lazyProvider;
                            PageDao pageDao = DatabaseProvider.getDatabase().getPageDao();
                            SqliteDatabase pageDatabase = (SqliteDatabase) pageDao.database;
                            // lock() runs before the statement is acquired. begin() hands out the
                            // prepared clear statement, which must be returned through release in
                            // the outer finally even if the transaction throws.
                            pageDatabase.lock();
                            SharedStatement transactionHelper = (SharedStatement) pageDao.clearStatement;
                            SupportSQLiteStatement begin = transactionHelper.begin();
                            try {
                                pageDatabase.beginTransaction();
                                try {
                                    begin.executeUpdateDelete();
                                    // Marking success before endTransaction is what lets the
                                    // delete commit. If executeUpdateDelete throws, endTransaction
                                    // still runs without the success mark.
                                    pageDatabase.setTransactionSuccessful();
                                } finally {
                                    pageDatabase.endTransaction();
                                }
                            } finally {
                                transactionHelper.release(begin);
                            }
                            continue;
                        }
                        Lazy lazyProvider = WebDatabase.lazyProvider;
                        HistoryDao historyDao = DatabaseProvider.getDatabase().getHistoryDao();
                        SqliteDatabase historyDatabase = (SqliteDatabase) historyDao.database;
                        // Same transaction pattern as the page branch, applied to the history
                        // DAO's clear statement.
                        historyDatabase.lock();
                        SharedStatement transactionHelper2 = (SharedStatement) historyDao.clearStatement;
                        SupportSQLiteStatement begin2 = transactionHelper2.begin();
                        try {
                            historyDatabase.beginTransaction();
                            try {
                                begin2.executeUpdateDelete();
                                historyDatabase.setTransactionSuccessful();
                            } finally {
                                historyDatabase.endTransaction();
                            }
                        } finally {
                            transactionHelper2.release(begin2);
                        }
                        continue;
                    }
                    ArrayList arrayList2 = CleanupRegistry.categories;
                    PriApp app = PriApp.instance;
                    File[] listFiles = com.facebook.appevents.WmVNvN_2.mn().getCacheDir().listFiles();
                    // listFiles returns null when the directory is missing or unreadable, and then
                    // nothing is deleted.
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            ArrayList arrayList3 = CleanupRegistry.categories;
                            // Each top-level entry is deleted recursively and then reported to the
                            // registry, one entry at a time.
                            FileOps.deleteRecursive(file);
                            CleanupRegistry.onFileDeleted(file);
                        }
                    }
                }
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            LongHolder throttle = this.timer;
            // Example: holder 10000 and now 10600 give elapsed 600, so the delay below is 1400 ms.
            // At 2000 or more, no delay happens and label stays 0 until the switch.
            long elapsed = elapsedRealtime - throttle.value;
            throttle.value = elapsed;
            if (elapsed < 2000L) {
                this.label = 1;
                // Suspending here resumes at label 1, which skips the clearing and goes straight
                // to the context switch.
                if (CoroutineLauncher.delay(2000 - elapsed, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        CoroutineDispatcher coroutineDispatcher = DispatcherHolder.IO;
        CoroutineContext coroutineContext = MainDispatcherHolder.INSTANCE;
        ClearCacheBlock clearCacheBlock = new ClearCacheBlock((ViewBindingFactory) action, null);
        this.label = 2;
        // After this returns, label 2 makes a later resume finish with unit.
        if (CoroutineLauncher.withContext(clearCacheBlock, this, coroutineContext) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return EmptyStateHolder.INSTANCE;
    }
}
