package storetasks;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;
import com.ralletia.browser.store.db.WebStoreDb;
import core.EmptyStateHolder;
import runtime.ResultChecks;

/**
 * Opens the web store database off the main thread when the app starts, so that it is created (or
 * migrated) before the Home grid first reads its tiles.
 */
public final class StoreSyncTask extends SuspendLambda implements BinaryFunction {
    public final WebStoreDb db;

    public StoreSyncTask(WebStoreDb db, Continuation completion) {
        super(2, completion);
        this.db = db;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((StoreSyncTask) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new StoreSyncTask(db, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        try {
            db.getOpenHelper().getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return EmptyStateHolder.INSTANCE;
    }
}
