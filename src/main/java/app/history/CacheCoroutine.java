/*
 * Runs one deletion as a two-step suspendable state machine that is keyed by label. combine builds
 * a fresh copy through create and calls invokeSuspend. Step 0 changes the shared entry.items and
 * registry.transcoders lists. It then hands a CacheEmptyCoroutine to the main dispatcher, with
 * this object as its continuation. The database delete runs either right after that hand-off or
 * when step 1 resumes. So the lists always change before the stored row is deleted.
 */
package app.history;

import bridge.PageDao;
import app.bridge.DeletionAdapter;

import app.coroutine.context.Continuation;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.storage.SqliteDatabase;

import app.data.DatabaseProvider;


import app.functional.BinaryFunction;

import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;

import app.dispatch.CoroutineDispatcher;
import mainthread.MainDispatcherHolder;

import app.model.CacheItem;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import kotlin.Lazy;

import app.coroutine.internal.SuspendLambda;

import com.ralletia.browser.web.db.WebDatabase;

import java.util.List;

/**
 * Coroutine that removes an item from its entry, drops the entry from the
 * registry once it is empty, runs the notifier through a dispatcher and then
 * deletes the item from the database.
 */
public final class CacheCoroutine extends SuspendLambda implements BinaryFunction {

    public final CacheEntry entry;

    public final CacheItem item;

    public final TranscoderRegistry registry;

    public final BinaryFunction notifier;

    /**
     * Resume point: 0 on the first run and 1 after the notifier step has been handed off. Any
     * other value is rejected.
     */
    public int label;

    // Initialize the coroutine with dependencies

    public CacheCoroutine(CacheEntry entry, CacheItem item, TranscoderRegistry registry,
                          NotifyCoroutine notifier, Continuation continuation) {

        super(2, continuation);

        this.entry = entry;
        this.item = item;
        this.registry = registry;
        this.notifier = notifier;
    }

    // Invoke the coroutine with input values

    @Override
    public final Object combine(Object item1, Object item2) {

        TaskScope scope = (TaskScope) item1;
        Continuation continuation = (Continuation) item2;

        CacheCoroutine coroutine = (CacheCoroutine) create(scope, continuation);

        return coroutine.invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    // Create a new coroutine instance

    @Override
    public final Continuation create(Object item, Continuation continuation) {

        // The scope argument is ignored, and the copy reuses every current field with the new
        // continuation.
        CacheItem item2 = this.item;

        return new CacheCoroutine(entry, item2, registry, (NotifyCoroutine) notifier, continuation);
    }

    // Run coroutine logic

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons coroutineSuspended =
                CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (label) {

            default:

                throw new IllegalStateException(

                        com.facebook.appevents.W.Wwv(

                                new byte[]{}, new byte[]{}));

            case 1:

                ResultChecks.checkResult(result);
                break;

            case 0:

                ResultChecks.checkResult(result);

                CacheEntry cacheEntry = entry;
                CacheItem transcoder = item;

                List<CacheItem> items = cacheEntry.items;

                items.remove(transcoder);

                boolean isEmpty = items.isEmpty();

                TranscoderRegistry registry = this.registry;

                // The entry is dropped only when this removal emptied it. For example, an entry
                // with one item leaves the registry, while one with three stays with two.
                if (isEmpty) {

                    registry.transcoders.remove(cacheEntry);
                }

                CoroutineDispatcher cacheEmptyNotifier = DispatcherHolder.DEFAULT;

                // Only the entry flag is captured here; the notifier coroutine reads registry
                // emptiness itself when it runs.
                CacheEmptyCoroutine cacheEmptyCoroutine =

                        new CacheEmptyCoroutine((NotifyCoroutine) notifier, isEmpty, registry,

                                null);

                CoroutineDispatcher firstDispatcher = MainDispatcherHolder.MAIN;

                // Set before launching so that, if the launch suspends and later resumes this
                // continuation, the run enters case 1 and does not remove the item twice.
                label = 1;

                Object suspendResult =
                        CoroutineLauncher.runInContext(cacheEmptyCoroutine, this,
                                firstDispatcher);

                // A suspended launch returns the marker, and deletion waits for resumption;
                // otherwise control falls through and deletes at once.
                if (suspendResult == coroutineSuspended) {

                    return coroutineSuspended;
                }

                break;
        }

        Lazy db = WebDatabase.lazyProvider;

        PageDao cacheDao = DatabaseProvider.getDatabase().cacheDao();

        SqliteDatabase sqlite = (SqliteDatabase) cacheDao.database;

        // Access is checked before the transaction opens.
        sqlite.checkAccess();

        sqlite.beginTransaction();

        // The transaction is marked successful only if delete returns, and finally always ends it,
        // so a throw leaves it unmarked.
        try {

            CacheItem item = this.item;

            ((DeletionAdapter) cacheDao.deletionAdapter).delete(item);

            sqlite.setTransactionSuccessful();

        } finally {

            sqlite.endTransaction();
        }

        EmptyStateHolder finalValue = EmptyStateHolder.INSTANCE;

        return finalValue;
    }
}
