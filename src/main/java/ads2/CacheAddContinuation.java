/*
 * Coroutine step run when one ad load finishes, with its presenter or null. It files the result
 * into AdCache, settles the pending count and the waiting callback, and then, for formats other
 * than NONE, either schedules a DelayedAdLoader retry with a growing delay or, on success, resets
 * failures and cancels any scheduled retry.
 */
package ads2;

import ads.AdFormat;
import ads.AdPresenter;
import app.lockfree.Activatable;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import collections.CollectionUtils;
import comparators.FileAgeComparator;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import core.EmptyStateHolder;
import runtime.ResultChecks;

import com.ralletia.browser.PriApp;

import java.util.ArrayList;

public final class CacheAddContinuation extends SuspendLambda implements BinaryFunction {
	public final AdCache cache;
	public final AdPresenter entry;

	public CacheAddContinuation(AdCache cache, AdPresenter entry, Continuation continuation) {
		super(2, continuation);
		this.cache = cache;
		this.entry = entry;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new CacheAddContinuation(this.cache, this.entry, continuation);
	}

	/**
	 * Builds a fresh copy bound to the given continuation, runs its body at once and returns the
	 * unit value.
	 */
	@Override
	public final Object combine(Object obj, Object obj2) {
		CacheAddContinuation continuation = (CacheAddContinuation) create((TaskScope) obj, (Continuation) obj2);
		EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
		continuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultChecks.checkResult(result);
		AdCache cache = this.cache;
		AdPresenter entry = this.entry;
		// Null means the load failed, so only real presenters enter the cache; the re-sort with
		// FileAgeComparator(11) happens under the same lock the readers take.
		if (entry != null) {
			synchronized (cache.cachedAds) {
				cache.cachedAds.add(entry);
				ArrayList<AdPresenter> arrayList = cache.cachedAds;
				if (arrayList.size() > 1) {
					CollectionUtils.sortWith(arrayList, new FileAgeComparator(11));
				}
			}
		}
		// Lowered on success and failure alike, so the in-flight count always drops once per
		// finished load.
		cache.pendingLoads--;
		// The waiter gets the entry, or null on failure, and is then cleared so this path calls it
		// at most once.
		UnaryFunction unaryFunction = cache.onLoaded;
		if (unaryFunction != null) {
			unaryFunction.invoke(this.entry);
		}
		cache.onLoaded = null;
		if (cache.adType() != AdFormat.NONE) {
			AdCache cache2 = this.cache;
			if (this.entry == null) {
				// retry after a delay that doubles with each failed load
				long delayMillis = (long) (Math.pow(2.0d, ++cache2.failureCount) * 1000);
				PriApp companion = PriApp.instance;
				cache2.loadJob = CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new DelayedAdLoader(delayMillis, cache2, null));
			} else {
				// On success the backoff restarts from zero and any retry already scheduled is
				// cancelled.
				cache2.failureCount = 0;
				Activatable activatable = cache2.loadJob;
				if (activatable != null) {
					CoroutineLauncher.cancel(activatable);
				}
				cache2.loadJob = null;
			}
		}
		return EmptyStateHolder.INSTANCE;
	}
}
