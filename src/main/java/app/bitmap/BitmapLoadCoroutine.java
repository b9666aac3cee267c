/*
 * Loads one cached entry's image as a Bitmap through Glide, crops it to a rounded square and hands
 * it to the callback by running ResultDeliverCoroutine on the main dispatcher. It works as a
 * two-state machine driven by label. State 0 does the blocking load and crop, stores the result in
 * a shared PopupHolder, then switches to the main dispatcher. State 1 is the resume point after
 * that switch. A failed load or crop is only printed, and the callback is still delivered with
 * whatever the holder contains.
 */
package app.bitmap;

import cache.CacheEntry;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.home.shortcuts.UiCallback;
import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.lockfree.CoroutineLauncher;
import app.lockfree.DispatcherHolder;
import app.lockfree.TaskScope;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import display.DisplayUtils;
import executors.ExecutorHolder;
import mainthread.MainDispatcherHolder;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.dispatch.CoroutineDispatcher;
import target.LoadFuture;
import runtime.PopupHolder;

import android.graphics.Bitmap;

import com.bumptech.glide.AppRequestBuilder;
import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;

public final class BitmapLoadCoroutine extends SuspendLambda implements BinaryFunction {
	/**
	 * Resume point of invokeSuspend: 0 on first entry, 1 after the main-thread delivery has
	 * suspended and resumed; any other value throws.
	 */
	public int label;
	public final CacheEntry item;
	public final UnaryFunction callback;

	public BitmapLoadCoroutine(CacheEntry item, UiCallback callback,
						Continuation continuation) {
		// Arity 2 matches combine(scope, continuation).
		super(2, continuation);
		this.item = item;
		this.callback = callback;
	}

	@Override
	public final Object combine(Object scope, Object continuation) {
		BitmapLoadCoroutine proc = (BitmapLoadCoroutine) create((TaskScope) scope,
				(Continuation) continuation);
		return proc.invokeSuspend(EmptyStateHolder.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// The cast is needed because the field is typed as UnaryFunction while the constructor
		// takes a UiCallback.
		return new BitmapLoadCoroutine(item, (UiCallback) callback, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (label) {
			case 0:
				ResultChecks.checkResult(result);
				// The holder is written on this coroutine's thread and read later by
				// ResultDeliverCoroutine, so the same object is passed on below.
				PopupHolder holder = new PopupHolder();
				Bitmap bitmap = null;
				// The future is passed twice to the request call below and is also the object
				// cleared in finally, so it must outlive the try block.
				LoadFuture future = new LoadFuture();
				try {
					PriApp app = PriApp.instance;
					PriApp context = WmVNvN_2.mn();
					com.bumptech.glide.RequestManagerHolder requestManager =
							com.bumptech.glide.GlideHolder.VvVvVw(context).mvMmvN.vwnvN(context);
					AppRequestBuilder classModel = new AppRequestBuilder(requestManager.V, requestManager, Bitmap.class, requestManager.n)
							.VvVvVw(com.bumptech.glide.RequestManagerHolder.NwWMvvmmmwVM)
							.NnVwmnM(item.source);
					// blocks until the image is loaded
					classModel.VwnVWnW(future, future, classModel, ExecutorHolder.direct);
					// future.get() waits for the load; any exception from the load or the crop
					// lands in the catch and leaves holder.value unassigned here.
					bitmap = (Bitmap) future.get();
					// Target side is 60 dp and corner radius 5 dp, each converted by
					// DisplayUtils.dpToPx and truncated to int.
					int size = (int) DisplayUtils.dpToPx(WmVNvN_2.mn(), 60.0F);
					NotificationHelper h = NotificationHelper.instance;
					holder.value =
							NotificationHelper.roundedCenterCrop(bitmap, size, size,
									(int) DisplayUtils.dpToPx(WmVNvN_2.mn(), 5.0F));
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (bitmap != null) {
						// the loader owns the bitmap: hand it back instead of recycling it
						com.bumptech.glide.Glide.with(WmVNvN_2.mn()).clear(future);
					}
				}
				CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
				CoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
				ResultDeliverCoroutine co = new ResultDeliverCoroutine(
						(UiCallback) callback, holder, null);
				// Set before launching, so that a suspended return resumes in case 1 instead of
				// reloading.
				label = 1;
				// When runOn reports suspension, the suspended marker is returned to the caller
				// and invokeSuspend is entered again later with label 1. Otherwise execution falls
				// through and the coroutine finishes now.
				if (CoroutineLauncher.runOn(co, this, mainDispatcher) == coroutine_suspended) {
					return coroutine_suspended;
				}
				break;
			case 1:
				// Nothing remains after the delivery except finishing with the empty state.
				ResultChecks.checkResult(result);
				break;
			default:
				throw new IllegalStateException(W.Wwv(new byte[]{}, new byte[]{}));
		}
		return EmptyStateHolder.INSTANCE;
	}
}
