/*
 * Builds a scan entry for one file and passes it to a callback, in a single step that never
 * suspends. invoke makes a fresh copy through create, carrying the same callback and file, and
 * runs it with Unit. invokeSuspend rethrows a failed result first, then asks
 * FileOps.createFileInfo for a ScanItem tagged AdFormat.CACHE.
 */
package app.clear;

import java.io.File;

import app.scan.AdFormat;
import app.scan.ScanItem;
import kotlin.ResultKt;
import kotlin.Unit;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.UnaryFunction;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;

public final class FileCacheCoroutine extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;
    public final File file;

    public FileCacheCoroutine(UnaryFunction callback, File file, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((FileCacheCoroutine) create((TaskScope) o, (Continuation) o1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object o, Continuation continuation) {
        return new FileCacheCoroutine(callback, file, continuation);
    }

    @Override
    public Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        FileOps fileOps = FileOps.INSTANCE;
        AdFormat format = AdFormat.CACHE;
        // The true flag is the one difference from the READ variant, which passes false with its
        // own tag.
        ScanItem scanItem = fileOps.createFileInfo(file, format, true);
        callback.invoke(scanItem);
        return Unit.INSTANCE;
    }
}
