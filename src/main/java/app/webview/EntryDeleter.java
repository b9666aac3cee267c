/*
 * Coroutine body that removes one tracked entry by its id. combine recreates the lambda through
 * create with the same entryToDelete and runs invokeSuspend at once. That step checks the incoming
 * result for failure, passes the entry's id to commitWithTimeout on the current container's panel
 * holder, and returns the empty-state value.
 */
package app.webview;

import app.container.AppContainer;
import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.core.PageStateManager;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;
import app.model.AppStateTracker;

import com.ralletia.browser.web.db.WebDatabase;

public final class EntryDeleter extends SuspendLambda implements BinaryFunction {
    public final AppStateTracker entryToDelete;

    public EntryDeleter(AppStateTracker widgetItem, Continuation lazyKt) {
        super(2, lazyKt);
        this.entryToDelete = widgetItem;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((EntryDeleter) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation lazyKt) {
        return new EntryDeleter(entryToDelete, lazyKt);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        PageStateManager stateManager = WebDatabase.pageStateManager;
        // Only the id is passed on, so the tracker's other fields play no part in the deletion.
        AppContainer.current().panelHolder().commitWithTimeout(this.entryToDelete.id);
        return EmptyStateHolder.INSTANCE;
    }
}
