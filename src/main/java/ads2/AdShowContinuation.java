/*
 * Holds the suspended state of StepRunner.loadAds; when resumed it records the value, sets the
 * sign bit of label, and calls loadAds again with null activity and configs, passing itself as the
 * continuation.
 */
package ads2;

import app.coroutine.internal.ContinuationImpl;
import app.coroutine.context.Continuation;

import android.app.Activity;

import java.util.Iterator;

public final class AdShowContinuation extends ContinuationImpl {
	public StepRunner unit;
	public Activity activity;
	public Iterator iterator;
	public final StepRunner owner;
	public Object result;
	public int label;

	public AdShowContinuation(StepRunner stepRunner, Continuation continuation) {
		super(continuation);
		this.owner = stepRunner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return owner.loadAds(null, null, this);
	}
}
