/*
 * A one-shot suspend action that deletes the file at a path fixed at construction. create copies
 * the path into a new instance with the given continuation, and combine runs that copy straight
 * through invokeSuspend.
 */
package app.renritix;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.coroutine.internal.SuspendLambda;
import app.lockfree.TaskScope;

import java.io.File;

import core.EmptyStateHolder;
import runtime.ResultChecks;

public final class DeleteFileAction extends SuspendLambda implements BinaryFunction {
    public final String $path;

    public DeleteFileAction(String str, Continuation continuation) {
        super(2, continuation);
        this.$path = str;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((DeleteFileAction) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteFileAction(this.$path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        // File.delete returns false when the file is missing or cannot be removed, and that result
        // is ignored here.
        new File(this.$path).delete();
        return EmptyStateHolder.INSTANCE;
    }
}
