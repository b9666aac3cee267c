package app.clear;

import java.io.File;

import junk.AdFormat;
import junk.ScanItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileCacheCoroutine extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final File file;

    public FileCacheCoroutine(Function1 callback, File file, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((FileCacheCoroutine) create((CoroutineScope) o, (Continuation) o1))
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
        ScanItem scanItem = fileOps.createFileInfo(file, format, true);
        callback.invoke(scanItem);
        return Unit.INSTANCE;
    }
}
