/*
 * Drives HomeActivity's pages, shortcuts, popup items and launch routes under Robolectric and
 * checks which activity each action starts. setUp resets static state left by earlier tests, gives
 * every ad placement the default status, and puts a test-built WebStoreDb into the lazy delegate
 * the app reads; only then does it launch HomeActivity and take its pager adapter. Tests attach
 * pager fragments with homePage or a direct commitNow, trigger clicks or listeners, and read each
 * started activity with next(), which drains the main Looper and consumes one recorded start.
 */
package com.ralletia.browser.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.FileSettings;
import ads.PageType;
import app.bitmap.NotificationAction;
import app.bridge.ImageHolder;
import app.cache.registry.StatusStore;
import app.home.shortcuts.ActionClickListener;
import app.home.shortcuts.HomeFragment;
import app.home.shortcuts.OptionClickListener;
import app.home.shortcuts.PopupMenuClickListener;
import app.home.shortcuts.ShortcutActionHandler;
import app.home.shortcuts.ShortcutsFragment;
import app.home.shortcuts.SpinnerFragment;
import app.home.ui.HomePagerAdapter;
import app.location.LocationSource;
import app.lockfree.CoroutineLauncher;
import app.persistence.Resolver;
import app.storage.DependencyRef;
import app.storage.MmkvStore;
import app.ui.binding.ScrollDetailBinding;
import app.weblinks.WebLinkData;
import app.webview.WebViewController;
import app.widget.provider.LegacyScanTypeEnum;
import bridge.PopupViewHolder;
import client.RequestClientFactory;
import runtime.PopupHolder;
import storetasks.StoreSyncTask;

import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.news.activity.NewsActivity;
import com.ralletia.browser.store.activity.WebStoreActivity;
import com.ralletia.browser.store.db.WebStoreDb;
import com.ralletia.browser.tools.battery.activity.BatteryScanningActivity;
import com.ralletia.browser.tools.browserdata.activity.BrowserDataScanningActivity;
import com.ralletia.browser.tools.largefiles.activity.ScanningLargeFilesActivity;
import com.ralletia.browser.tools.memory.activity.MemoryScanningActivity;
import com.ralletia.browser.tools.scan.activity.ScanningScanActivity;
import com.ralletia.browser.virus.activity.VirusScanSelectActivity;
import com.ralletia.browser.weather.activity.WeatherActivity;
import com.ralletia.browser.web.bookmarks.BookmarksActivity;
import com.ralletia.browser.web.history.HistoryActivity;
import com.ralletia.browser.web.webview.SearchActivity;
import com.ralletia.browser.web.webview.WebViewActivity;

/**
 * HomeActivity as the app opens it (created, started and resumed; its first layout pass would stop at
 * AppUtils.getLayoutInflater's hidden service name, so the pager's pages are added by hand and views clicked
 * directly). Each ad placement has the status StatusStore.loadStatus gives an unnamed one (the status config
 * is hidden): no ads, so every ad gate goes straight on. The popup menu and the dialogs are inflated through the
 * hidden service name too: their items are driven through their listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set in setUp before HomeActivity is launched, since the app object is needed to build the
     * database.
     */
    private PriApp app;
    private HomeActivity home;
    private HomePagerAdapter pages;

    @Before
    public void setUp() throws Exception {
        app = (PriApp) RuntimeEnvironment.getApplication();
        // A fresh process: no web page open, no weather load left unanswered by an earlier test's main Looper.
        LocationSource.ready = false;
        LocationSource.pendingCallbacks.clear();
        WebViewController.currentPage = null;
        for (PageType placement : PageType.values()) {
            StatusStore.statusCache.put(placement, FileSettings.DEFAULT);
        }
        // WebStoreDb's file name is hidden: the test builds it through the app's own builder with a name.
        DependencyRef<WebStoreDb> store = Resolver.resolve(app, WebStoreDb.class, "web_store.db");
        store.shared = true;
        // Writes the delegate's _value field directly, so the lazy value is already present and
        // the app uses this database instead of building one.
        Field value = WebStoreDb.localImplementation$delegate.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(WebStoreDb.localImplementation$delegate, store.get());

        // Launches HomeActivity only after the statics and the database are in place, since it
        // reads them while starting.
        home = Robolectric.buildActivity(HomeActivity.class).create().start().resume().get();
        pages = (HomePagerAdapter) home.getBinding().pager.getAdapter();
    }

    @After
    public void tearDown() {
        StatusStore.statusCache.clear();
        LocationSource.lastResult = null;
    }

    /**
     * commitNow attaches the first page synchronously, so its binding and views exist when this
     * returns.
     */
    private HomeFragment homePage() {
        HomeFragment page = (HomeFragment) pages.items.get(0);
        home.getSupportFragmentManager().beginTransaction().add(page, "0").commitNow();
        return page;
    }

    /**
     * Drains the main Looper so posted navigation runs, then consumes one recorded start; each
     * expected launch needs its own call, in order.
     */
    private String next() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void threePagesInPagerWithTabsAndBackReturnsToTheFirst() {
        // Three pages, in the order home, tools, shortcuts, with one tab for each.
        assertEquals(3, pages.getItemCount());
        assertTrue(pages.items.get(0) instanceof HomeFragment);
        assertTrue(pages.items.get(1) instanceof SpinnerFragment);
        assertTrue(pages.items.get(2) instanceof ShortcutsFragment);
        assertEquals(3, home.getBinding().tabs.getTabCount());

        home.getBinding().tabs.getTabAt(2).select();
        assertEquals(2, home.getBinding().pager.getCurrentItem());
        // Back from the third page returns the pager to the first page rather than closing the
        // screen.
        home.onBackPressed();
        assertEquals(0, home.getBinding().pager.getCurrentItem());
        assertFalse(home.isFinishing());
    }

    @Test
    public void searchBarOpensSearchTilesOpenTheirSiteOrTheStoreAndTheGridExpands() throws Exception {
        HomeFragment page = homePage();
        ScrollDetailBinding views = page.getBinding();

        views.title.performClick();
        assertEquals(SearchActivity.class.getName(), next());

        // A fresh install: the task that the app starts with the store fills it. The grid's query (PageListLoader)
        // is hidden: the grid gets the tiles it would read, those on the grid, through the loader's callback.
        WebStoreDb store = WmVNvN_2.vn();
        // The sync task runs on the scope returned by WmVNvN_2.vMMWvv(), so the loop below polls
        // up to 500 times, 10 ms apart, until the store holds rows with a non-zero state.
        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new StoreSyncTask(store, null));
        List<WebLinkData> tiles = new ArrayList<>();
        for (int i = 0; i < 500 && tiles.isEmpty(); i++) {
            Thread.sleep(10);
            try (Cursor rows = store.query("SELECT id, title, url, type, state FROM web_store WHERE state != 0 ORDER BY id", null)) {
                while (rows.moveToNext()) {
                    // Each tile is built from id, title, url, type and state, with the last two
                    // fields set to 0.
                    tiles.add(new WebLinkData(rows.getInt(0), rows.getString(1), rows.getString(2), rows.getInt(3), rows.getInt(4), 0L, 0L));
                }
            }
        }
        // The handler hands the tiles to the page as the grid's loader would; the page's grid then
        // holds five items.
        new ShortcutActionHandler(page, 4).invoke(tiles);
        assertEquals(5, page.gridAdapter.items.size());
        assertEquals(View.VISIBLE, views.avatar.getVisibility()); // more than three tiles: the grid can expand

        page.gridAdapter.listener.invoke(tiles.get(0)); // as its tap would
        Intent site = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), site.getComponent().getClassName());
        // The started WebViewActivity carries the tapped tile's url as a string extra.
        assertEquals(tiles.get(0).url, site.getStringExtra(""));
        page.gridAdapter.listener.invoke(null); // the "+" tile
        assertEquals(WebStoreActivity.class.getName(), next());

        // Each tap on the thumbnail toggles the grid; when expanded, the arrow is turned to 180
        // degrees.
        views.thumbnail.performClick();
        assertTrue(page.gridAdapter.expanded);
        assertEquals(180f, views.avatar.getRotation(), 0f);
        views.thumbnail.performClick();
        assertFalse(page.gridAdapter.expanded);
    }

    @Test
    public void quickShortcutsAndToolsPageOpenTheirScreens() {
        ScrollDetailBinding views = homePage().getBinding();
        // Each click is followed by next(), so every assertion sees the start caused by that click
        // alone.
        views.avatarButton.performClick();
        assertEquals(ScanningScanActivity.class.getName(), next());
        views.actionButton.performClick();
        assertEquals(VirusScanSelectActivity.class.getName(), next());
        views.optionsButton.performClick();
        assertEquals(NewsActivity.class.getName(), next());
        views.tabBar.performClick();
        assertEquals(WeatherActivity.class.getName(), next());

        SpinnerFragment tools = (SpinnerFragment) pages.items.get(1);
        // The tools page is attached by hand like the home page, so its views exist before they
        // are clicked.
        home.getSupportFragmentManager().beginTransaction().add(tools, "1").commitNow();
        tools.getBinding().image.performClick();
        assertEquals(ScanningScanActivity.class.getName(), next());
        tools.getBinding().footer.performClick();
        assertEquals(ScanningLargeFilesActivity.class.getName(), next());
        tools.getBinding().body.performClick();
        assertEquals(BrowserDataScanningActivity.class.getName(), next());
        tools.getBinding().divider.performClick();
        assertEquals(MemoryScanningActivity.class.getName(), next());
        tools.getBinding().header.performClick();
        assertEquals(BatteryScanningActivity.class.getName(), next());
    }

    @Test
    public void popupItemsSwitchPrivateModeChooseTheEngineAndOpenBookmarksAndHistory() {
        HomeFragment page = homePage();
        // The state is read before the click, so the check passes whichever mode the store held
        // beforehand.
        boolean privateMode = MmkvStore.isActive();
        ImageView privateSwitch = new ImageView(home);
        // ActionClickListener is built with the switch as the ImageHolder's last view and index 0;
        // a click flips private mode.
        new ActionClickListener(new ImageHolder(null, null, null, null, null, null, null, null, privateSwitch), 0).onClick(privateSwitch);
        assertNotEquals(privateMode, MmkvStore.isActive());

        ImageView first = new ImageView(home);
        ImageView second = new ImageView(home);
        ImageView third = new ImageView(home);
        PopupViewHolder engines = new PopupViewHolder(null, null, first, null, second, null, third);
        // Choosing index 2 stores 2 as the engine, shows the third marker and hides the first.
        new OptionClickListener(0, new PopupHolder(), engines, 2).onClick(null);
        assertEquals(2, MmkvStore.getCount());
        assertEquals(View.VISIBLE, third.getVisibility());
        assertEquals(View.GONE, first.getVisibility());

        // Popup item 2 opens bookmarks with a boolean extra set to true; item 3 opens history.
        new PopupMenuClickListener(new PopupHolder(), page, 2).onClick(null);
        Intent bookmarks = shadowOf(app).getNextStartedActivity();
        assertEquals(BookmarksActivity.class.getName(), bookmarks.getComponent().getClassName());
        assertTrue(bookmarks.getBooleanExtra("", false));
        new PopupMenuClickListener(new PopupHolder(), page, 3).onClick(null);
        assertEquals(HistoryActivity.class.getName(), next());
    }

    @Test
    public void webProtectionUnlocksWithoutARewardedAdAndLocksAgainOnTap() {
        HomeFragment page = homePage();
        // W_2 starts false, onAdButtonClick sets it, and a tap on ratingIcon clears it again.
        assertFalse(app.W_2);
        HomeFragment.onAdButtonClick(page); // the rewarded-ad request answered with no ad (HOME placement off)
        assertTrue(app.W_2);

        page.getBinding().ratingIcon.performClick();
        assertFalse(app.W_2);
    }

    /** A forecast as RequestClientFactory.parseWeather reads it: today from 15 to 25 degrees. */
    private static final String FORECAST = "{\"timezone\":\"UTC\",\"time\":0,\"current\":{\"temp\":20,\"feels\":19,"
            + "\"pressure\":1013,\"key\":\"\",\"humidity\":50,\"wind\":3,\"visibility\":10,\"uv\":2},\"hourly\":[],"
            + "\"daily\":[{\"time\":0,\"sunrise\":\"05:30\",\"sunset\":\"20:45\",\"dayKey\":\"\",\"nightKey\":\"\","
            + "\"min\":15,\"max\":25,\"temp\":20}]}";

    @Test
    public void weatherCardShowsTheLastForecastOnResume() throws Exception {
        // The forecast's address is hidden (LocationSource.loadWeather), so the last forecast stands for the load,
        // with the load's clock reading under its (hidden) key.
        LocationSource.lastResult = RequestClientFactory.parseWeather(new JSONObject(FORECAST));
        MmkvStore.get().putLong(SystemClock.elapsedRealtime(), "");
        ScrollDetailBinding views = homePage().getBinding();
        // Waits up to 500 rounds of 10 ms, draining the main Looper each time, until the weather
        // card's description shows text.
        for (int i = 0; i < 500 && views.description.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2515", views.description.getText().toString()); // max, then min; the separators are hidden
    }

    @Test
    public void launchIntentsRouteToTheirScreens() throws Exception {
        // Pairs of a route id, taken from NotificationAction or LegacyScanTypeEnum, and the
        // activity that route must open.
        Object[][] routes = {{NotificationAction.SEARCH.id, SearchActivity.class},
                {NotificationAction.SCAN_REMINDER.id, ScanningScanActivity.class}, {LegacyScanTypeEnum.MEMORY.id, MemoryScanningActivity.class},
                {NotificationAction.BATTERY.id, BatteryScanningActivity.class}, {NotificationAction.BROWSER_DATA.id, BrowserDataScanningActivity.class},
                {NotificationAction.LARGE_FILES.id, ScanningLargeFilesActivity.class}};
        for (Object[] route : routes) {
            // The route's id travels under a hidden extra key: "".
            home.handleLaunchIntent(new Intent().putExtra("", (int) route[0]), null);
            assertEquals(((Class<?>) route[1]).getName(), next());
        }

        // The weather route waits for the weather: its address is hidden, so the last weather (as the app's parser
        // reads it) stands for it.
        LocationSource.lastResult = RequestClientFactory.parseWeather(new JSONObject(FORECAST));
        home.handleLaunchIntent(new Intent().putExtra("", LegacyScanTypeEnum.WEATHER.id), null);
        String weather = null;
        // The weather route opens its screen only once weather is delivered, so next() is polled
        // until it returns a start.
        for (int i = 0; i < 500 && weather == null; i++) {
            Thread.sleep(10);
            weather = next();
        }
        assertEquals(WeatherActivity.class.getName(), weather);
    }
}
