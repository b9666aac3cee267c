package ads2;

import app.coroutine.context.Continuation;
import lockfree.ResultSinkImpl;
import suspending.SuspendStep;

public final class AdLoadContinuationD extends SuspendStep {

    public final StepRunner callback;
    public Object result;
    public int suspendState;
    public ResultSinkImpl loaderState;

    public AdLoadContinuationD(StepRunner adLoader, Continuation continuation) {
        super(continuation);
        this.callback = adLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the step as resuming so the callee continues from its saved state
        this.suspendState |= Integer.MIN_VALUE;
        return callback.awaitItem(null, this);
    }

}
