/*
 * Drives the browser-data tool end to end under Robolectric. It seeds the app cache and a cookie,
 * runs the scanning screen, and unticks every result row except the cache. It then presses the
 * clean control, runs the deleting screen, and checks that the cache folder ends empty while the
 * cookie survives. Robolectric only records started activities, so each screen is built by hand
 * from the Intent its predecessor started, found through ToolScreens.awaitStarted.
 * CleanupRegistry.categories is static state shared by the result and deleting screens, and its
 * indices match the result rows.
 */
package com.ralletia.browser.tools.browserdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.CookieManager;

import app.scan.ScanCategory;
import app.scan.ScanType;
import app.scan.result.ScanItemClickListener;
import app.ui.binding.ListScreenBinding;

import cleanup.CleanupRegistry;

import com.ralletia.browser.tools.ToolScreens;
import com.ralletia.browser.tools.browserdata.activity.BrowserDataDeleteResultActivity;
import com.ralletia.browser.tools.browserdata.activity.BrowserDataDeletingActivity;
import com.ralletia.browser.tools.browserdata.activity.BrowserDataResultActivity;
import com.ralletia.browser.tools.browserdata.activity.BrowserDataScanningActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

/** The browser-data clean, from BrowserDataScanningActivity to the done screen. */
@RunWith(RobolectricTestRunner.class)
public class BrowserDataTest {
    /**
     * The same URL is used to set the cookie and to read it back, so the final check reads the
     * very entry seeded here.
     */
    private static final String SITE = "https://example.com";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ToolScreens.placementsWithoutAds();
    }

    /**
     * History and pages are cleared through WebDatabase, whose file name is hidden (DatabaseProvider.invoke:
     * W.Wwv(...) is "", which Room refuses) and which ClearCacheLoop reads from a lazy no test can fill: the
     * user leaves those two unchosen here, chooses the cache folder and keeps the cookies.
     */
    @Test
    public void chosenCacheIsEmptiedAndUnchosenCookieKept() throws Exception {
        File cache = app.getCacheDir();
        // One file sits at the top of the cache and one two folders down, so the empty-listing
        // check at the end also needs the web folder itself removed.
        seed(new File(cache, "page.tmp"));
        seed(new File(cache, "web/images/a.png"));
        CookieManager.getInstance().setCookie(SITE, "id=1");

        Robolectric.buildActivity(BrowserDataScanningActivity.class).create().start().resume();
        Intent next = ToolScreens.awaitStarted(BrowserDataResultActivity.class);
        // Building from the started Intent hands the result screen whatever extras the scanning
        // screen put in it.
        BrowserDataResultActivity result = Robolectric.buildActivity(BrowserDataResultActivity.class, next).create().start().resume().get();
        ListScreenBinding views = (ListScreenBinding) result.getBinding();
        RecyclerView.Adapter rows = views.list.getAdapter();
        assertEquals(4, rows.getItemCount());
        for (int row = 1; row < 4; row++) {  // untick history, pages and cookies
            // Row indices double as indices into CleanupRegistry.categories, so rows 1 to 3 untick
            // their own categories and row 0 is never touched.
            new ScanItemClickListener(CleanupRegistry.categories.get(row), rows, row, 1).onClick(null);
        }
        // Guards the loop above: if the order of categories changed, row 0 might not be the cache
        // and the test would untick the wrong thing.
        assertEquals(ScanType.CACHE, ((ScanCategory) CleanupRegistry.categories.get(0)).type);
        assertTrue(((ScanCategory) CleanupRegistry.categories.get(0)).enabled);

        // emptyText is the control that starts the clean on this screen, whatever its name
        // suggests.
        views.emptyText.performClick();
        // The Intent is read at once rather than awaited, so the click must start the deleting
        // screen during the click itself.
        Intent deleting = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserDataDeletingActivity.class.getName(), deleting.getComponent().getClassName());
        Robolectric.buildActivity(BrowserDataDeletingActivity.class, deleting).create().start().resume();
        // The done screen starts after deletion, so once it has started, the cache check below
        // sees the final state.
        ToolScreens.awaitStarted(BrowserDataDeleteResultActivity.class);

        // Zero entries means both seeded files and the nested web folder are gone.
        assertEquals(0, cache.listFiles().length);
        assertEquals("id=1", CookieManager.getInstance().getCookie(SITE));
    }

    /**
     * Parent folders are made first so nested paths like web/images work; each file gets 1000 zero
     * bytes.
     */
    private static void seed(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1000]);
        }
    }
}
