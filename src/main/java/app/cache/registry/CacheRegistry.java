/*
 * Keeps one ad cache per ad format in a shared map, creates each on first use, and sends each page
 * type to one of them. Callers can take a ready ad at once with getCachedValue, or go through
 * requestLoad or fetchAndInvoke, which give a cached ad to a callback and then start or join a
 * load from the cache's config. Every path first asks StatusStore.isEnabled, so a disabled page
 * type gets null and no preload. Nothing here ever removes a cache from the map.
 */
package app.cache.registry;

import android.app.Activity;

import com.facebook.appevents.W;

import java.util.HashMap;

import ads.AdFormat;
import ads.AdPresenter;
import ads.PageType;

import ads2.AdCache;
import ads2.StepRunner;

import app.functional.UnaryFunction;

import runtime.AppWidgetHelper;

import errors.DependencyException;

import adconfig.CacheState;

/**
 * 缓存调度中心
 */
public final class CacheRegistry {

    public static final CacheRegistry instance;

    /**
     * Keys are AdFormat values. Each getter locks this map around the lookup and insert, so two
     * threads that both see a missing cache still end up with the same StepRunner.
     */
    public static final HashMap cacheMap;

    static {
        W.Wwv(new byte[]{}, new byte[]{});
        instance = new CacheRegistry();
        cacheMap = new HashMap();
    }

    /** The same registry, under the name the application reads it by. */
    public static final CacheRegistry INSTANCE = instance;

    /**
     * Each getter builds its StepRunner with a different integer. What the integer means is
     * decided inside StepRunner.
     */
    public static AdCache getMemoryCache() {
        HashMap hashMap = cacheMap;
        Object obj;
        synchronized (hashMap) {
            obj = hashMap.get(AdFormat.APP_OPEN);
            if (obj == null) {
                StepRunner memoryCache = new StepRunner(3);
                obj = memoryCache;
                hashMap.put(AdFormat.APP_OPEN, memoryCache);
            }
        }
        return (AdCache) obj;
    }

    /**
     * 拉取广告
     */
    public static void requestLoad(PageType pageType, UnaryFunction function) {
        AppWidgetHelper.requireNonNullParameter(pageType, W.Wwv(new byte[]{}, new byte[]{}));
        fetchAndInvoke(pageType, false, function);
    }

    public static AdCache getDiskCache() {

        HashMap hashMap = cacheMap;
        Object obj;
        synchronized (hashMap) {
            obj = hashMap.get(AdFormat.BANNER);
            if (obj == null) {
                StepRunner storedCache = new StepRunner(0);
                hashMap.put(AdFormat.BANNER, storedCache);
                obj = storedCache;
            }
        }
        return (AdCache) obj;
    }

    /**
     * For an enabled APP_OPEN page type, the NATIVE cache is also preloaded, because
     * getCachedValue falls back to that cache for APP_OPEN.
     */
    public static void notifyActivities(Activity activity, PageType... pageTypes) {
        W.Wwv(new byte[]{}, new byte[]{});
        for (PageType pageType : pageTypes) {
            if (StatusStore.isEnabled(pageType)) {
                selectCache(pageType, false).preloadIfNeeded(activity);
                if (pageType == PageType.APP_OPEN) {
                    getTempCache().preloadIfNeeded(activity);
                }
            }
        }
    }

    public static AdCache getSessionCache() {
        HashMap hashMap = cacheMap;
        Object obj;
        synchronized (hashMap) {
            obj = hashMap.get(AdFormat.INTERSTITIAL);
            if (obj == null) {
                StepRunner builtinCache = new StepRunner(2);
                obj = builtinCache;
                hashMap.put(AdFormat.INTERSTITIAL, obj);
            }
        }
        return (AdCache) obj;
    }

    public static AdCache getTempCache() {
        HashMap hashMap = cacheMap;
        Object obj;
        synchronized (hashMap) {
            obj = hashMap.get(AdFormat.NATIVE);
            if (obj == null) {
                StepRunner tempCache = new StepRunner(1);
                obj = tempCache;
                hashMap.put(AdFormat.NATIVE, obj);
            }
        }
        return (AdCache) obj;
    }

    public static AdCache getCookieCache() {
        HashMap hashMap = cacheMap;
        Object obj;
        synchronized (hashMap) {
            obj = hashMap.get(AdFormat.REWARDED_INTERSTITIAL);
            if (obj == null) {
                StepRunner splashCache = new StepRunner(4);
                obj = splashCache;
                hashMap.put(AdFormat.REWARDED_INTERSTITIAL, obj);
            }
        }
        return (AdCache) obj;
    }

    /**
     * 拿到缓存块，并加载广告
     */
    public static void fetchAndInvoke(PageType pageType, boolean isForeground, UnaryFunction function) {
        // When the page type is disabled, the callback gets null right away and nothing is loaded.
        AppWidgetHelper.requireNonNullParameter(pageType, W.Wwv(new byte[]{}, new byte[]{}));
        if (!StatusStore.isEnabled(pageType)) {
            function.invoke(null);
            return;
        }
        AdCache selectCache = selectCache(pageType, isForeground);
        AdPresenter takeValidAd = selectCache.takeValidAd();
        // If an ad is found, the callback gets it and function is set to null. The load that
        // follows then runs without a listener, so this method calls the callback at most once
        // itself.
        if (takeValidAd != null) {
            function.invoke(takeValidAd);
        }
        CacheState pendingQueue = null;
        if (takeValidAd != null) {
            function = null;
        }
        CacheState readConfig = selectCache.readConfig();
        // A null or empty config ends the call. A waiting callback, which is the case when no ad
        // was found, gets null. For example, no cached ad plus an empty item list leads to
        // invoke(null) and no load.
        if (readConfig == null || readConfig.items.isEmpty()) {
            if (function != null) {
                function.invoke(null);
            }
        } else {
            pendingQueue = readConfig;
        }
        if (pendingQueue != null) {
            // A new load starts only when trySatisfy returns false for this config and callback.
            if (!selectCache.trySatisfy(pendingQueue, function)) {
                selectCache.startLoad(null, pendingQueue, function);
            }
        }
    }

    /**
     * Returns null for a disabled page type. For APP_OPEN or SECONDARY, an empty primary cache
     * falls back to the NATIVE cache. Every other page type returns whatever its own cache gives,
     * which may be null.
     */
    public static AdPresenter getCachedValue(PageType pageType) {
        AppWidgetHelper.requireNonNullParameter(pageType, W.Wwv(new byte[]{}, new byte[]{}));
        if (!StatusStore.isEnabled(pageType)) {
            return null;
        }
        AdPresenter takeValidAd = selectCache(pageType, false).takeValidAd();
        return (takeValidAd != null || !(pageType == PageType.APP_OPEN || pageType == PageType.SECONDARY)) ? takeValidAd : getTempCache().takeValidAd();
    }

    /**
     * If z is true, the NATIVE cache is returned for any page type. Otherwise the cache is chosen
     * by PageType ordinal, so reordering that enum changes the routing. An ordinal above 10 throws
     * DependencyException.
     */
    public static AdCache selectCache(PageType pageType, boolean z) {
        if (z) {
            return getTempCache();
        }
        switch (pageType.ordinal()) {
            case 0:
                return getMemoryCache();
            case 1:
            case 2:
            case 4:
            case 5:
            case 7:
                return getTempCache();
            case 3:
            case 8:
            case 9:
                return getSessionCache();
            case 6:
                return getDiskCache();
            case 10:
                return getCookieCache();
            default:
                throw new DependencyException();
        }
    }

}
