/*
 * Final step of the bitmap load. It passes whatever holder.value contains to the callback in a
 * single step, with no label and no suspension point. BitmapLoadCoroutine constructs it with the
 * shared holder and runs it on the main dispatcher, so the callback runs there.
 */
package app.bitmap;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.home.shortcuts.UiCallback;
import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.lockfree.TaskScope;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import runtime.PopupHolder;

public final class ResultDeliverCoroutine extends SuspendLambda implements BinaryFunction {
	public final UnaryFunction callback;
	public final PopupHolder holder;

	public ResultDeliverCoroutine(UiCallback uiCallback, PopupHolder h,
						   Continuation object2) {
		super(2, object2);
		callback = uiCallback;
		holder = h;
	}

	@Override
	public final Object combine(Object object, Object object2) {
		// The result of invokeSuspend is ignored; combine always returns the empty state.
		ResultDeliverCoroutine proc =
				(ResultDeliverCoroutine) create((TaskScope) object,
						(Continuation) object2);
		EmptyStateHolder result = EmptyStateHolder.INSTANCE;
		proc.invokeSuspend(result);
		return result;
	}

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		// The new instance shares the same holder object, so a value written before launch is seen
		// when it runs.
		return new ResultDeliverCoroutine((UiCallback) callback, holder,
				continuation);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		ResultChecks.checkResult(object);
		Object item = holder.value;
		callback.invoke(item);
		return EmptyStateHolder.INSTANCE;
	}
}
