package app.bitmap;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.home.shortcuts.UiCallback;
import core.EmptyStateHolder;
import runtime.ResultChecks;
import lockfree.TaskScope;
import context.Resumable;
import coroutine.SuspendBlock;
import runtime.PopupHolder;

public final class ResultDeliverCoroutine extends SuspendBlock implements BinaryFunction {
	public final UnaryFunction callback;
	public final PopupHolder holder;

	public ResultDeliverCoroutine(UiCallback uiCallback, PopupHolder h,
						   Resumable object2) {
		super(2, object2);
		callback = uiCallback;
		holder = h;
	}

	@Override
	public final Object combine(Object object, Object object2) {
		ResultDeliverCoroutine proc =
				(ResultDeliverCoroutine) well((TaskScope) object,
						(Resumable) object2);
		EmptyStateHolder result = EmptyStateHolder.INSTANCE;
		proc.invokeStep(result);
		return result;
	}

	@Override
	public final Resumable well(Object object, Resumable continuation) {
		return new ResultDeliverCoroutine((UiCallback) callback, holder,
				continuation);
	}

	@Override
	public final Object invokeStep(Object object) {
		ResultChecks.checkResult(object);
		Object item = holder.value;
		callback.invoke(item);
		return EmptyStateHolder.INSTANCE;
	}
}
