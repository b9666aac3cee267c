/*
 * Picks one entry from a list of cached items in rotation and starts an image load for it. A
 * counter read from MMKV, reduced modulo the list size, selects the entry, and index + 1 is
 * written back so a later call can move on. The chosen item is wrapped in a UiCallback and,
 * together with it, given to a new BitmapLoadCoroutine that is launched in the scope returned by
 * WmVNvN_2.vMMWvv().
 */
package app.bitmap;

import cache.CacheEntry;
import app.functional.UnaryFunction;
import app.home.shortcuts.UiCallback;
import core.EmptyStateHolder;
import app.lockfree.CoroutineLauncher;
import app.storage.MmkvStore;
import runtime.AppWidgetHelper;
import runtime.LambdaBase;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;
import com.tencent.mmkv.MMKV;

import java.util.List;

public final class RandomBitmapLoader extends LambdaBase implements UnaryFunction {
	public static final RandomBitmapLoader INSTANCE =
			new RandomBitmapLoader(1);

	public RandomBitmapLoader(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object ao) {
		List list = (List) ao;
		AppWidgetHelper.checkNotNull(list, W.Wwv(new byte[]{}, new byte[]{}));
		// An empty list does nothing, which also keeps the modulo below from dividing by zero.
		if (!list.isEmpty()) {
			MMKV s = MmkvStore.getInstance();
			// The stored counter defaults to 0. For example, a stored 7 with 3 items gives index
			// 1, and 2 is then written back.
			int typeToSubgroup = s.getInt(0,
					W.Wwv(new byte[]{}, new byte[]{}))
					% list.size();
			// Java's % keeps the dividend's sign, so a negative stored value gives a negative
			// remainder; it is clamped to the first entry.
			if (typeToSubgroup < 0) {
				typeToSubgroup = 0;
			}
			CacheEntry item = (CacheEntry) list.get(typeToSubgroup);
			int index = typeToSubgroup + 1;
			// The written value is not wrapped and may equal list.size(); the modulo on the next
			// read brings it back into range.
			MmkvStore.setCount(index);
			NotificationHelper h = NotificationHelper.instance;
			UiCallback callback = new UiCallback(item, 15);
			PriApp app = PriApp.instance;
			CoroutineLauncher.launch(WmVNvN_2.vMMWvv(),
					new BitmapLoadCoroutine(item, callback, null));
		}
		return EmptyStateHolder.INSTANCE;
	}
}
