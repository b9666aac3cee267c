/*
 * Suspend lambda that never suspends: it builds a scan item for its file with
 * FileOps.createFileInfo, using the FILE type and a true flag, and gives that item to the
 * callback.
 */
package app.clear;

import runtime.ResultChecks;
import core.EmptyStateHolder;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.TaskScope;
import app.scan.AdFormat;

import java.io.File;

// Turns a single file into a scan item and passes it to the callback.
public final class FileClearTask extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction action;
    public final File file;

    public FileClearTask(final UnaryFunction action, final File file, final Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.file = file;
    }
    
    @Override
    public final Object combine(final Object o, final Object o2) {
        // invokeSuspend cannot suspend, so the unit is returned directly instead of its result.
        final FileClearTask task = (FileClearTask) this.create((TaskScope) o, (Continuation) o2);
        final EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each copy shares the same file and callback.
        return new FileClearTask(this.action, this.file, continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultChecks.throwOnFailure(o);
        final FileOps instance = FileOps.INSTANCE;
        // The created item goes straight to the action, and nothing is kept here.
        this.action.invoke(FileOps.createFileInfo(this.file, AdFormat.FILE, true));
        return EmptyStateHolder.INSTANCE;
    }
}
