/*
 * Passes whether the app holds all-files access to the callback StoragePermissionActivity left
 * pending, then clears that field. It never suspends, so invokeSuspend finishes in one pass.
 * ProcessExitReasonCoroutine reaches it through withContext after its one-second wait.
 */
package app.ui.activity;

import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.TaskScope;

import android.os.Environment;

import app.coroutine.internal.SuspendLambda;

import core.EmptyStateHolder;
import runtime.ResultChecks;

public final class StorageAccessCoroutine extends SuspendLambda implements BinaryFunction {
    public final StoragePermissionActivity activity;

    public StorageAccessCoroutine(final StoragePermissionActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object combine(final Object obj, final Object obj2) {
        final StorageAccessCoroutine coroutine = (StorageAccessCoroutine) this.create((TaskScope) obj, (Continuation) obj2);
        final EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
        // Runs the fresh instance at once. Its return value is not needed because invokeSuspend
        // always returns the unit value.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new StorageAccessCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultChecks.throwOnFailure(obj);
        final StoragePermissionActivity storagePermissionActivity = this.activity;
        if (storagePermissionActivity.pendingPermissionCallback != null) {
            final UnaryFunction unaryFunction = storagePermissionActivity.pendingPermissionCallback;
            if (unaryFunction != null) {
                unaryFunction.invoke(Environment.isExternalStorageManager());
            }
        }
        // Clearing the field makes the callback fire at most once. onResume launches a re-check
        // only while this field is set, so later resumes stop re-checking.
        storagePermissionActivity.pendingPermissionCallback = null;
        return EmptyStateHolder.INSTANCE;
    }
}
