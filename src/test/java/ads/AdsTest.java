/*
 * Robolectric tests of the ad flow. Each test seeds the ad-status config into the remote-config
 * defaults through placementStatus, then drives real activities and caches. await pumps the main
 * looper until a condition holds. setUp and tearDown clear the shared static caches and the
 * defaults, so one test's status or cached ad cannot leak into the next. The step helper records
 * the order of the callbacks, so tests can check which of shown, closed and then ran.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;

import adconfig.CacheState;
import androidx.viewpager2.adapter.DefaultsBuilder;
import app.cache.registry.CacheRegistry;
import app.cache.registry.StatusStore;
import app.functional.ThunkSupplier;
import client.RequestClientFactory;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.ralletia.browser.base.bi.db.BiInfoDB;
import com.ralletia.browser.tools.scan.activity.DeleteResultActivity;
import configdefaults.DefaultsContainer;
import core.EmptyStateHolder;

/** Ads: a placement's ad is loaded, cached and shown through a screen's gate; an off placement gets none; revenue is kept. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        // statusCache is static, so it outlives a single test; clearing it makes each test read
        // the status it seeds.
        StatusStore.statusCache.clear();
    }

    @After
    public void tearDown() {
        StatusStore.statusCache.clear();
        CacheRegistry.cacheMap.clear();
        // The defaults are cleared too, because placementStatus writes into the shared config
        // object.
        RequestClientFactory.getConfig().defaults.clear();
    }

    /**
     * The ad-status config as the remote config would hold it (Base64 JSON: placement key -> {code key: code}).
     * Its remote-config key, the placements' keys and the code key are hidden strings (""), so the config is
     * put under "" and holds one entry for all placements. Without it StatusStore and AdCache fall back to a
     * hidden default cut at 17 and 19 (StatusStore.java:38, AdCache.java:121: substring of "" throws). The
     * ad-unit config, read from the same key by AdCache.readConfig, can't be spelt with all its keys empty
     * (a count and a list under one key): it reads as none, so caches preload nothing by themselves.
     */
    private static void placementStatus(int code) throws Exception {
        String config = "{\"\":{\"\":" + code + "}}";
        DefaultsBuilder builder = DefaultsContainer.newBuilder();
        // The JSON is Base64-encoded with NO_WRAP, so the stored value is a single line.
        builder.vwnvN = new JSONObject(Map.of("", Base64.encodeToString(config.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        RequestClientFactory.getConfig().defaultsStore.put(builder.VvVvVw());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times with a 10 ms sleep, about five seconds in all. Each round idles
        // the main looper so that queued callbacks run, and the sleep gives other work time to
        // progress.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked again after the loop, so a timeout fails with a message instead
        // of passing silently.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static ThunkSupplier step(List<String> steps, String name) {
        // Each step records its name and returns the unit value that the callback type expects.
        return () -> {
            steps.add(name);
            return EmptyStateHolder.INSTANCE;
        };
    }

    /**
     * Seeds the primary code and loads one interstitial into the STATUS cache. A paused screen
     * then skips straight to the then step and keeps the ad, while a resumed screen shows the ad
     * and empties the cache.
     */
    @Test
    public void placementAdIsLoadedCachedAndShownThroughTheScreensGate() throws Exception {
        placementStatus(FileSettings.PRIMARY.code);
        ActivityController<DeleteResultActivity> controller = Robolectric.buildActivity(DeleteResultActivity.class);
        DeleteResultActivity screen = controller.create().start().resume().get();
        assertSame(PageType.STATUS, screen.getPageType());

        // The ad units readConfig would have given for the placement's cache, one to keep ready.
        List<Object> loaded = new ArrayList<>();
        // The callback only appends, so await waits for the list to become non-empty.
        CacheRegistry.selectCache(PageType.STATUS, false).startLoad(screen,
                new CacheState(1, new ArrayList<>(List.of(new AdSlot("unit", 0)))), ad -> loaded.add(ad));
        await(() -> !loaded.isEmpty());
        AdPresenter ad = (AdPresenter) loaded.get(0);
        assertSame(AdFormat.INTERSTITIAL, ad.format);
        // The loaded ad must be the same object that the cache serves for the page type, which
        // shows that the load path fills the cache.
        assertSame(ad, CacheRegistry.getCachedValue(PageType.STATUS));

        List<String> steps = new ArrayList<>();
        controller.pause(); // a paused screen can't show it: the screen goes on and the ad stays ready
        screen.showAd(step(steps, "shown"), step(steps, "closed"), step(steps, "then"));
        // Only then runs: neither shown nor closed fires for a paused screen.
        assertEquals(List.of("then"), steps);
        assertSame(ad, CacheRegistry.getCachedValue(PageType.STATUS));

        controller.resume();
        steps.clear();
        assertTrue(screen.showAd(step(steps, "shown"), step(steps, "closed"), step(steps, "then")));
        // Idling the looper lets the shown and closed callbacks run before their order is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("shown", "closed", "then"), steps);
        assertNull("a shown ad is not served again", CacheRegistry.getCachedValue(PageType.STATUS));
    }

    /**
     * With the default code the placement is off: requestLoad answers with a single null before
     * the next line, and showAd returns false after running only then.
     */
    @Test
    public void placementTurnedOffGetsNoAdAndTheScreenGoesOn() throws Exception {
        placementStatus(FileSettings.DEFAULT.code);
        List<Object> answers = new ArrayList<>();
        CacheRegistry.requestLoad(PageType.RESUME, ad -> answers.add(ad));
        assertEquals(Collections.singletonList(null), answers);

        DeleteResultActivity screen = Robolectric.buildActivity(DeleteResultActivity.class).create().start().resume().get();
        List<String> steps = new ArrayList<>();
        assertFalse(screen.showAd(step(steps, "shown"), step(steps, "closed"), step(steps, "then")));
        assertEquals(List.of("then"), steps);
    }

    /**
     * Feeds a paid event of 1,500,000 micros in USD through the paid-event listener and waits for
     * one more matching row in bi_info. The rows are counted before and after, so earlier rows
     * don't affect the result.
     */
    @Test
    public void paidEventLandsInBiInfoDB() throws Exception {
        BiInfoDB db = (BiInfoDB) BiInfoDB.instance.getValue();
        // event_data is compared with the raw micros, so the value is matched as 1500000, not as
        // 1.5.
        String sql = "SELECT COUNT(*) FROM `bi_info` WHERE `event_data` = 1500000 AND `currency_code` = 'USD'";
        long before = count(db, sql);

        AdPresenter banner = new AdPresenter(AdFormat.BANNER, new AdSlot("unit", 0), new AdView(RuntimeEnvironment.getApplication()));
        // The stand-in ads report no paid events: the test makes the value a real ad would hand over.
        AdValue value = new AdValue();
        // currencyCode and valueMicros are set to the values that the WHERE clause of sql looks
        // for.
        ReflectionHelpers.setField(value, "currencyCode", "USD");
        ReflectionHelpers.setField(value, "valueMicros", 1_500_000L);
        new AdPaidEventListener(banner, 0).onPaidEvent(value);

        // The count is polled, since the row need not exist yet when onPaidEvent returns.
        await(() -> count(db, sql) == before + 1);
    }

    // The uploader's own read (AdValueReporter) is a hidden query: the test counts the rows itself.
    private static long count(BiInfoDB db, String sql) {
        // try-with-resources closes the cursor. COUNT(*) always gives exactly one row, so
        // moveToFirst succeeds.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
