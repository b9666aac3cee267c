package app.bitmap;

import cache.CacheEntry;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.home.shortcuts.UiCallback;
import core.EmptyStateHolder;
import runtime.ResultChecks;
import lockfree.BackgroundLauncher;
import lockfree.DispatcherHolder;
import lockfree.TaskScope;
import context.Resumable;
import coroutine.SuspendBlock;
import display.DisplayUtils;
import executors.ExecutorHolder;
import handler.MainDispatchers;
import intrinsics.SuspendMarker;
import mainloop.MainDispatcher;
import scheduling.WorkDispatcher;
import target.LoadFuture;
import runtime.PopupHolder;

import android.graphics.Bitmap;

import com.bumptech.glide.mn_2;
import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;

public final class BitmapLoadCoroutine extends SuspendBlock implements BinaryFunction {
	public int label;
	public final CacheEntry item;
	public final UnaryFunction callback;

	public BitmapLoadCoroutine(CacheEntry item, UiCallback callback,
						Resumable continuation) {
		super(2, continuation);
		this.item = item;
		this.callback = callback;
	}

	@Override
	public final Object combine(Object scope, Object continuation) {
		BitmapLoadCoroutine proc = (BitmapLoadCoroutine) well((TaskScope) scope,
				(Resumable) continuation);
		return proc.invokeStep(EmptyStateHolder.INSTANCE);
	}

	@Override
	public final Resumable well(Object obj, Resumable continuation) {
		return new BitmapLoadCoroutine(item, (UiCallback) callback, continuation);
	}

	@Override
	public final Object invokeStep(Object result) {
		SuspendMarker coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
		switch (label) {
			case 0:
				ResultChecks.checkResult(result);
				PopupHolder holder = new PopupHolder();
				Bitmap bitmap = null;
				try {
					PriApp app = PriApp.instance;
					PriApp context = WmVNvN_2.mn();
					com.bumptech.glide.vMMWvv_2 requestManager =
							com.bumptech.glide.vwnvN_2.VvVvVw(context).mvMmvN.vwnvN(context);
					mn_2 classModel = new mn_2(requestManager.V, requestManager, Bitmap.class, requestManager.n)
							.VvVvVw(com.bumptech.glide.vMMWvv_2.NwWMvvmmmwVM)
							.NnVwmnM(item.source);
					// blocks until the image is loaded
					LoadFuture future = new LoadFuture();
					classModel.VwnVWnW(future, future, classModel, ExecutorHolder.direct);
					bitmap = (Bitmap) future.get();
					int size = (int) DisplayUtils.dpToPx(WmVNvN_2.mn(), 60.0F);
					NotificationHelper h = NotificationHelper.instance;
					holder.value =
							NotificationHelper.roundedCenterCrop(bitmap, size, size,
									(int) DisplayUtils.dpToPx(WmVNvN_2.mn(), 5.0F));
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (bitmap != null) {
						bitmap.recycle();
					}
				}
				WorkDispatcher dispatcher = DispatcherHolder.DEFAULT;
				MainDispatcher mainDispatcher = MainDispatchers.MAIN;
				ResultDeliverCoroutine co = new ResultDeliverCoroutine(
						(UiCallback) callback, holder, null);
				label = 1;
				if (BackgroundLauncher.runOn(co, this, mainDispatcher) == coroutine_suspended) {
					return coroutine_suspended;
				}
				break;
			case 1:
				ResultChecks.checkResult(result);
				break;
			default:
				throw new IllegalStateException(W.Wwv(new byte[]{}, new byte[]{}));
		}
		return EmptyStateHolder.INSTANCE;
	}
}
