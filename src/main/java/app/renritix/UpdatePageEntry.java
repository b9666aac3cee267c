/*
 * Saves an edited page entry and copies its new values into the in-memory cache. invokeSuspend
 * first saves the entry through the page DAO. It then scans CacheManager.entries for an entry with
 * the same id and gives that entry the saved url and extras.
 */
package app.renritix;

import core.EmptyStateHolder;
import common.InstanceHolder;
import runtime.ResultChecks;
import app.coroutine.context.Continuation;
import dao.PageDao;
import app.data.DatabaseProvider;
import app.functional.BinaryFunction;
import app.coroutine.internal.SuspendLambda;
import app.lockfree.TaskScope;
import app.model.AppStateTracker;

import com.ralletia.browser.web.db.WebDatabase;

public final class UpdatePageEntry extends SuspendLambda implements BinaryFunction {

    public final AppStateTracker $entry;

    public UpdatePageEntry(AppStateTracker appStateTracker, Continuation continuation) {
        super(2, continuation);
        this.$entry = appStateTracker;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((UpdatePageEntry) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatePageEntry(this.$entry, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        InstanceHolder holder = WebDatabase.holder;
        PageDao pageDao = DatabaseProvider.get().pageDao();
        pageDao.save(this.$entry);
        // Mirror the saved values into the cached entry with the same id
        for (Object item : CacheManager.entries) {
            AppStateTracker appStateTracker = (AppStateTracker) item;
            // Only the first match is updated, and the method then returns. If no cached entry has
            // the id, for example because the page was removed, the database save still stands and
            // the cache is left unchanged.
            if (appStateTracker.id == this.$entry.id) {
                // The url goes in through setCapturePath. extras is assigned directly, so the
                // cached entry and the saved entry share the same extras object.
                appStateTracker.setCapturePath(this.$entry.url);
                appStateTracker.extras = this.$entry.extras;
                return EmptyStateHolder.INSTANCE;
            }
        }
        return EmptyStateHolder.INSTANCE;
    }
}
