/*
 * Keeps a per-format pool of loaded ad presenters and decides when more must be fetched.
 * readConfig decodes a Base64 JSON setting into a target count and an ordered list of ad slots.
 * preloadIfNeeded compares that target with the live ads from countValidAds plus the loads still
 * in flight, and startLoad launches an ActivityAdLoader coroutine when the pool falls short.
 * cachedAds is guarded by locking on the list itself, while pendingLoads and onLoaded track work
 * in progress; takeValidAd hands out the first surviving entry in list order.
 */
package ads2;

import client.RequestClientFactory;

import app.lockfree.CoroutineLauncher;
import app.lockfree.Activatable;

import ads.AdFormat;
import ads.AdPresenter;
import ads.AdSlot;
import adconfig.CacheState;
import collections.CollectionUtils;
import comparators.FileAgeComparator;
import app.coroutine.context.Continuation;
import app.functional.UnaryFunction;
import text.TextCharsets;
import app.text.UrlMatcher;

import android.app.Activity;
import android.util.Base64;

import com.google.android.gms.ads.AdRequest;
import com.ralletia.browser.PriApp;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdCache {
	/**
	 * Locked on itself by every reader and writer here; entries stay until they are shown or
	 * expire, and both scans below drop such entries as they pass them.
	 */
	public final ArrayList<AdPresenter> cachedAds = new ArrayList<>();
	/**
	 * Loads started but not yet finished; they count toward the target so the same gap is not
	 * filled twice.
	 */
	public int pendingLoads = 0;
	/**
	 * A single waiting callback; before another is installed, the previous one is invoked with
	 * null so it is not left waiting.
	 */
	public UnaryFunction onLoaded;
	public Activatable loadJob;
	/**
	 * Consecutive failed loads, used to grow the retry delay; reset to zero after a success.
	 */
	public int failureCount = 0;

	public abstract Object loadAds(Activity activity, ArrayList configs, Continuation cont);

	public abstract AdFormat adType();

	public static AdRequest newAdRequest() {
		AdRequest request = new AdRequest.Builder().build();
		return request;
	}

	/**
	 * Prunes in place, so the returned count is simply the list size after removal.
	 */
	public final int countValidAds() {
		int validAdCount;
		synchronized (cachedAds) {
			Iterator<AdPresenter> i = cachedAds.iterator();
			while (i.hasNext()) {
				AdPresenter adEntry = i.next();
				// The absolute difference means a createdAt more than an hour in the future also
				// counts as expired; an entry made 61 minutes ago gives 3,660,000 ms, above the
				// 3,600,000 limit, and is removed.
				boolean valid = !adEntry.shown && Math.abs(System.currentTimeMillis() - adEntry.createdAt) <= 60 * 60 * 1000;
				if (!valid) {
					i.remove();
				}
			}
			validAdCount = cachedAds.size();
		}
		return validAdCount;
	}

	public final boolean trySatisfy(CacheState state, UnaryFunction onLoaded) {
		// With a target of 3, one valid ad and two pending loads, missing is 0, so the cache
		// counts as satisfied and no load starts.
		int missing = state.targetCount - countValidAds() - pendingLoads;
		if (missing <= 0) {
			if (this.onLoaded != null) {
				this.onLoaded.invoke(null);
			}
			if (onLoaded != null) {
				this.onLoaded = onLoaded;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Stops when the config is absent, when live ads alone reach the target, or when live plus
	 * pending loads do; only otherwise is one more load started.
	 */
	public final void preloadIfNeeded(Activity activity) {
		CacheState state = readConfig();
		if (state == null) {
			//not enabled
			return;
		}

		int refreshThreshold = state.targetCount;
		if (countValidAds() >= refreshThreshold) {
			//has enough
			return;
		}

		boolean ok = trySatisfy(state, null);
		if (ok) {
			return;
		}

		//not enough
		startLoad(activity, state, null);
	}

	/**
	 * pendingLoads is raised before launching so a later preloadIfNeeded counts this load at once.
	 */
	public final void startLoad(Activity activity, CacheState state /*non-null*/, UnaryFunction onLoaded) {
		pendingLoads++;
		if (this.onLoaded != null) {
			this.onLoaded.invoke(null);
		}
		this.onLoaded = onLoaded;

		PriApp instance = PriApp.instance;
		CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new ActivityAdLoader(this, activity, state, null));
	}

	/**
	 * Returns null when the format has no section or when any decoding or parsing step throws,
	 * which preloadIfNeeded treats as disabled.
	 */
	public final CacheState readConfig() {
		String jsonString = RequestClientFactory.getInstance()
				.getString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
		com.facebook.appevents.W.Wwv(new byte[]{},
				new byte[]{});
		// An empty stored value falls back to a built-in string with its first 19 characters
		// dropped, passed through UrlMatcher.replace with removedPart and an empty replacement.
		if (jsonString.length() == 0) {
			String removedPart = com.facebook.appevents.W.Wwv(new byte[]{},
					new byte[]{});
			String fallback = com.facebook.appevents.W.Wwv(new byte[]{},
					new byte[]{}).substring(19);
			jsonString = UrlMatcher.replace(fallback, removedPart, "");
		}
		try {
			byte[] jsonSrcBytes = Base64.decode(jsonString, Base64.NO_WRAP);
			Charset charset = TextCharsets.DEFAULT;
			String decodedString = new String(jsonSrcBytes, charset);
			JSONObject json = new JSONObject(decodedString);

			// Each subclass selects its own section through adType().configKey.
			JSONObject ads = json.optJSONObject(adType().configKey);
			if (ads == null) {
				return null;
			}
			// case not declared the ad type

			int threshold = ads.getInt(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
			JSONArray configs = ads.getJSONArray(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
			ArrayList<AdSlot> adConfigs = new ArrayList<>();

			for (int i = 0, len = configs.length(); i < len; i++) {
				JSONObject config = configs.getJSONObject(i);
				String unitId = config.getString(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
				int type = config.getInt(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
				adConfigs.add(new AdSlot(unitId, type));
			}
			// Slots are ordered with FileAgeComparator(12); sorting is skipped for zero or one
			// slot.
			if (adConfigs.size() > 1) {
				CollectionUtils.sortWith(adConfigs, new FileAgeComparator(12));
			}
			return new CacheState(threshold, adConfigs);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the first valid entry without removing or marking it, deleting any shown or expired
	 * entries ahead of it; null when none is left.
	 */
	public final AdPresenter takeValidAd() {
		AdPresenter adEntry = null;
		synchronized (cachedAds) {
			Iterator<AdPresenter> i = cachedAds.iterator();
			while (i.hasNext()) {
				AdPresenter ad = i.next();
				boolean valid = !ad.shown && Math.abs(System.currentTimeMillis() - ad.createdAt) <= 60 * 60 * 1000;
				if (valid) {
					//found first valid ad
					adEntry = ad;
					break;
				} else {
					i.remove();
				}
			}
		}
		return adEntry;
	}
}
