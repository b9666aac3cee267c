/*
 * Holds the state of StepRunner.loadAds between resumptions. invokeSuspend stores the resumed
 * value in element and flags index. It then re-enters loadAds with null arguments and this object,
 * so on a resume loadAds must take its inputs from here or from its own state.
 */
package ads2;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.util.Iterator;

public final class AdIteratorContinuationA extends ContinuationImpl {

    public final StepRunner owner;
    public Object element;
    public int index;
    public Iterator iterator;
    public StepRunner callback;

    public AdIteratorContinuationA(StepRunner adLoader, Continuation continuation) {
        super(continuation);
        this.owner = adLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.element = obj;
        // flag the step as resuming so the callee continues from its saved state
        this.index |= Integer.MIN_VALUE;
        return owner.loadAds(null, null, this);
    }

}
