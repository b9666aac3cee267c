package app.history2;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;

import app.home.shortcuts.UiCallback;

import app.bridge.DeleteAdapter;
import app.bridge.ImageHolder;

import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.JobScope;

import app.coroutine.context.Continuation;

import com.ralletia.browser.web.db.WebDatabase;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import kotlin.Lazy;

import coroutines.SuspendBlock;

import dispatch.MainDispatcher;

import internal.MainDispatcherSource;

import intrinsics.CoroutineState;

import locator.DatabaseLocator;

import model.WebRecord;

import scheduling.SchedulerDispatcher;

import storage.SqliteDatabase;

public final class RemoveEntryJob extends SuspendBlock implements BinaryFunction {
    public int label;
    public final PathParams entries;
    public final WebRecord entry;
    public final UnaryFunction database;

    public RemoveEntryJob(PathParams pathParams, WebRecord webRecord, UiCallback database, Continuation continuation) {
        this.entries = pathParams;
        this.entry = webRecord;
        this.database = database;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        PathParams pathParams = this.entries;
        return new RemoveEntryJob(pathParams, this.entry, (UiCallback) this.database, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveEntryJob) create((JobScope) scope, (Continuation) continuation)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = this.label;
        WebRecord record = this.entry;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            PathParams pathParams = this.entries;
            pathParams.items.remove(record);
            SchedulerDispatcher scheduler = DispatcherHolder.scheduler;
            MainDispatcher mainDispatcher = MainDispatcherSource.dispatcher;
            NotifyEmptyJob notifyEmptyJob = new NotifyEmptyJob((UiCallback) this.database, pathParams, null);
            this.label = 1;
            if (CoroutineLauncher.withContext(notifyEmptyJob, this, mainDispatcher) == suspended) {
                return suspended;
            }
        }
        Lazy provider = WebDatabase.lazyProvider;
        ImageHolder holder = DatabaseLocator.get().dao();
        SqliteDatabase database = (SqliteDatabase) holder.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((DeleteAdapter) holder.deleteAdapter).handle(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return EmptyStateHolder.INSTANCE;
    }
}
