package app.clear;

import VnN.MVnVNNvMwwVMNMm_2;
import VnN.WwwvWvWMnwVV_2;

import java.util.ArrayList;

import junk.AdFormat;
import junk.ScanGroup;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class SizeSumCoroutine extends SuspendLambda implements Function2 {
    public final Ref.IntRef sizeRef;
    public final Ref.LongRef sizeSource;
    public final Ref.BooleanRef files;
    public final Function3 owner;
    public int total;

    public SizeSumCoroutine(Function3 owner, Continuation continuation, Ref.BooleanRef files, Ref.IntRef sizeRef, Ref.LongRef sizeSource) {
    	super(2, continuation);
        this.sizeRef = sizeRef;
        this.sizeSource = sizeSource;
        this.files = files;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SizeSumCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        Ref.BooleanRef files2 = files;
        return new SizeSumCoroutine(owner, continuation, files2, sizeRef, sizeSource);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (total) {
            case 0:
                ResultKt.throwOnFailure(obj);
                for (ScanGroup group : (ArrayList<ScanGroup>) FileOps.pending) {
                    int counted;
                    AdFormat groupType = group.type;
                    AdFormat type = AdFormat.ENTRIES;
                    // Entry and record groups are summed into the int counter, all others into the long total
                    if (type == groupType || AdFormat.RECORDS == groupType) {
                    	counted = 1;
                    }
                    else
                    {
                    	counted = 0;
                    }
                    if (counted != 0) {
                        sizeRef.element += (int) group.clear(new FlagSetterLambda(files, 0));
                        continue;
                    }
                    sizeSource.element += group.clear(new FlagSetterLambda(files, 1));
                }
                MMmVwww.Wwv_2 dispatcherMain = MVnVNNvMwwVMNMm_2.VvVvVw;
                WvVvVvm.nVMMmwMm_2 sideEffect = MWmnV.WvWmMMvNWW_2.VvVvVw;
                Ref.BooleanRef files2 = files;
                Ref.LongRef sizeSource2 = sizeSource;
                Ref.IntRef sizeRef2 = sizeRef;
				ScanReporter reporter = new ScanReporter(owner, null, files2, sizeRef2, sizeSource2);
                total = 1;
                if (WwwvWvWMnwVV_2.mvMmvN(reporter, this, sideEffect) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
