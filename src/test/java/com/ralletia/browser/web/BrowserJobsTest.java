package com.ralletia.browser.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ads.FileSettings;
import ads.PageType;
import app.adapter.ClickDispatcher;
import app.adapter.MultiTypeAdapter;
import app.bookmarks.BookmarkHolder;
import app.bridge.InsertionAdapter;
import app.browser.webui.DialogButtonListener;
import app.browser.webui.MenuClickListener;
import app.browser.webui.OptionsDialog;
import app.browser.webui.SearchTopicsJob;
import app.lockfree.CoroutineLauncher;
import app.cache.registry.StatusStore;
import app.data.DatabaseProvider;
import app.history.CacheEntry;
import app.history.CacheStateCoroutine;
import app.history.CacheViewHolder;
import app.history.HistoryAdapter;
import app.history.LinearViewHolder;
import app.history2.NotifyNonEmptyJob;
import app.home.shortcuts.IndexedClickListener;
import app.home.shortcuts.UiCallback;
import app.model.AppStateTracker;
import app.model.HistoryEntry;
import app.model.HistoryItem;
import app.model.PageEntry;
import app.persistence.Resolver;
import app.renritix.CacheManager;
import app.renritix.PageClickListener;
import app.storage.DependencyRef;
import app.storage.MmkvStore;
import app.ui.binding.BrowserLayoutBinding;
import app.ui.binding.ImageTextRowBinding;
import app.ui.binding.LoadingListBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.RecyclerWithAdBinding;
import app.ui.binding.SearchBarBinding;
import app.util.ResultHandler;
import app.viewbinding.DatabaseHandle;
import app.weblinks.WebLinkData;
import app.webview.CacheRegistry;
import app.webview.IdUrlPair;
import app.webview.WebViewController;
import browser.store.pages.PageListDeliveryAlt;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.R;
import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.store.activity.WebStoreActivity;
import com.ralletia.browser.store.db.WebStoreDb;
import com.ralletia.browser.web.bookmarks.BookmarksActivity;
import com.ralletia.browser.web.db.WebDatabase;
import com.ralletia.browser.web.history.HistoryActivity;
import com.ralletia.browser.web.tab.AddTabActivity;
import com.ralletia.browser.web.webview.SearchActivity;
import com.ralletia.browser.web.webview.WebViewActivity;
import core.EmptyStateHolder;
import dbfactory.DatabaseFactory;
import kotlin.Lazy;
import model.WebRecord;
import persistence.DatabaseBuilder;
import storetasks.StoreSyncTask;
import runtime.PopupHolder;

/**
 * The browser's jobs, each from the screen the app opens. The web database is built by DatabaseProvider
 * under a hidden (empty) file name, which Room refuses (DatabaseProvider.invoke): each test builds it the same
 * way under a test name and puts it in WebDatabase.lazyProvider, where every DAO call reads it. The DAOs'
 * read queries are hidden too (empty SQL), so a list starts behind its query with the rows it would read.
 * List rows are inflated through AppUtils.getLayoutInflater, whose service name is hidden:
 * a row is inflated here with the inflater that service gives, then bound by the app's adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {
    static final String URL_A = "https://a.example.com/";
    static final String URL_B = "https://b.example.com/news";

    Application ctx;
    WebDatabase db;
    Object dbBefore;
    Object statusBefore;
    ActivityController<WebViewActivity> page;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        DatabaseBuilder<WebDatabase> builder = DatabaseFactory.databaseBuilder(ctx, WebDatabase.class, "t10-web.db");
        builder.allowMainThreadQueries = true;
        db = builder.build();
        dbBefore = swapLazy(WebDatabase.lazyProvider, db);
        // The ad-status config is hidden (StatusStore.loadStatus): the page's placement gets the state of an unnamed one.
        statusBefore = StatusStore.statusCache.put(PageType.STATUS, FileSettings.DEFAULT);
        resetBrowser();
    }

    @After
    public void tearDown() throws Exception {
        swapLazy(WebDatabase.lazyProvider, dbBefore);
        // Not closed: work that an earlier screen left on the app's scope may still be opening it, and Room's
        // close would wait on that open while the open waits on the close.
        if (statusBefore == null) {
            StatusStore.statusCache.remove(PageType.STATUS);
        } else {
            StatusStore.statusCache.put(PageType.STATUS, statusBefore);
        }
        resetBrowser();
    }

    static void resetBrowser() {
        WebViewController.currentPage = null;
        WebViewController.webView = null;
        WebViewController.viewListener = null;
        WebViewController.historyStack.clear();
        WebViewController.historyMap.clear();
        WebViewController.entriesByPage.clear();
        CacheManager.entries.clear();
        CacheRegistry.entriesById.clear();
        CacheRegistry.entriesByUrl.clear();
    }

    @Test
    public void search_typingListsSavedSearches_pickedOneIsSavedAndOpenedInThePage() throws Exception {
        WebViewActivity web = openPage(URL_A);
        web.getBinding().subtitleView.performClick();
        Intent searchIntent = shadowOf(web).getNextStartedActivityForResult().intent;
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchIntent).create().start().resume().get();
        SearchBarBinding bar = (SearchBarBinding) search.binding$delegate.getValue();

        bar.searchInput.setText("news");
        assertNotNull(search.searchJob);
        // SearchHistoryLoader's query is hidden: the suggestions start from the two searches it would read.
        ArrayList saved = new ArrayList(Arrays.asList(new HistoryEntry(URL_B, 2L), new HistoryEntry("news today", 1L)));
        new SearchTopicsJob(search, saved, null).invokeSuspend(EmptyStateHolder.INSTANCE);
        assertEquals(2, search.adapter.getItemCount());
        bar.searchInput.setText("");
        assertEquals(0, search.adapter.getItemCount());

        // submitQuery asks for the input-method service under a hidden (empty) name: the screen's context gives it
        // there. The keyboard's action key sends the field's action; the query is saved and handed to the page.
        ((ShadowContextImpl) Shadow.extract(search.getBaseContext())).setSystemService("", ctx.getSystemService(InputMethodManager.class));
        bar.searchInput.setText(URL_B);
        bar.searchInput.onEditorAction(bar.searchInput.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertTrue(search.isFinishing());
        await(() -> count("search_history") == 1);
        assertEquals(102, shadowOf(search).getResultCode());
        shadowOf(web).receiveResult(searchIntent, 102, shadowOf(search).getResultIntent());
        assertEquals(URL_B, shadowOf(WebViewController.webView).getLastLoadedUrl());

        // A phrase that is no address is searched with its +, & and # kept as text (the templates are hidden).
        WebViewController.searchUrlTemplate = "https://search.example/?q=%s";
        shadowOf(web).receiveResult(searchIntent, 102, new Intent().putExtra("", "c++ & c# notes"));
        assertEquals("https://search.example/?q=c%2B%2B%20%26%20c%23%20notes", shadowOf(WebViewController.webView).getLastLoadedUrl());
    }

    @Test
    public void browse_progressTitleAndVisits_stopReloadBackForward() throws Exception {
        WebViewActivity web = openPage(URL_A);
        WebView view = WebViewController.webView;
        BrowserLayoutBinding binding = web.getBinding();
        assertEquals(URL_A, shadowOf(view).getLastLoadedUrl());
        assertEquals(URL_A, binding.subtitleView.getText().toString());

        shadowOf(view).getWebViewClient().onPageStarted(view, URL_A, null);
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 42);
        assertEquals(42, binding.progressBar.getProgress());
        binding.rightIcon.performClick();               // stop while loading
        assertFalse(web.isLoading);
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        finishLoad(view, URL_A);
        await(() -> count("history") == 1);
        binding.rightIcon.performClick();               // reload once loaded
        assertEquals(1, shadowOf(view).getReloadInvocations());

        page.newIntent(new Intent(ctx, WebViewActivity.class).putExtra(WebViewActivity.EXTRA_URL, URL_B));
        assertEquals(URL_B, shadowOf(view).getLastLoadedUrl());
        visit(view, URL_B);
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(URL_B, binding.subtitleView.getText().toString());
        await(() -> count("history") == 2);
        assertEquals(Arrays.asList(URL_A, URL_B), column("SELECT url FROM history ORDER BY id"));

        web.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        new IndexedClickListener(new PopupHolder(), 12).onClick(null);   // the menu's forward row
        assertEquals(1, shadowOf(view).getGoForwardInvocations());
    }

    @Test
    public void browse_fileChooserFullScreenVideoAndSslChoice() throws Exception {
        WebViewActivity web = openPage(URL_A);
        WebView view = WebViewController.webView;
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        Uri[][] picked = new Uri[1][];
        chrome.onShowFileChooser(view, files -> picked[0] = (Uri[]) files, null);
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        Uri file = Uri.parse("content://media/external/file/7");
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, picked[0]);

        boolean[] videoHidden = {false};
        chrome.onShowCustomView(new View(web), () -> videoHidden[0] = true);
        assertEquals(View.VISIBLE, web.getBinding().contentLayout.getVisibility());
        assertEquals(View.GONE, web.getBinding().overlayLayout.getVisibility());
        web.onBackPressed();
        assertTrue(videoHidden[0]);
        assertEquals(View.GONE, web.getBinding().contentLayout.getVisibility());
        assertFalse(web.isFinishing());

        // The SSL-error dialog's layout comes through the hidden inflater service; its buttons answer the error.
        SslErrorHandler handler = ReflectionHelpers.callConstructor(SslErrorHandler.class);
        new DialogButtonListener(new OptionsDialog(web, new UiCallback(handler, 20)), 1).onClick(null);
        assertTrue(shadowOf(handler).wasProceedCalled());
    }

    @Test
    public void bookmarks_savedFromMenu_listedOpenedAndDeleted() throws Exception {
        WebViewActivity web = openPage(URL_A);
        WebView view = WebViewController.webView;
        finishLoad(view, URL_A);
        new MenuClickListener(web, new PopupHolder(), 0).onClick(null);     // the menu's bookmark row
        finishLoad(view, URL_B);
        new MenuClickListener(web, new PopupHolder(), 0).onClick(null);
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(2, count("bookmark"));

        new MenuClickListener(web, new PopupHolder(), 1).onClick(null);     // the menu's bookmarks row
        BookmarksActivity list = Robolectric.buildActivity(BookmarksActivity.class, shadowOf(web).getNextStartedActivity())
                .create().start().resume().get();
        // LoadEntriesJob's query is hidden: the list starts from the two rows it would read.
        try (Cursor rows = db.query("SELECT url, icon_url, title, time FROM bookmark ORDER BY time DESC", null)) {
            while (rows.moveToNext()) {
                list.bookmarkAdapter.items.add(new WebRecord(rows.getString(0), rows.getString(1), rows.getString(2), rows.getLong(3)));
            }
        }
        LoadingListBinding binding = (LoadingListBinding) list.getBinding();
        new NotifyNonEmptyJob(new ResultHandler(2, binding, list), list.bookmarkAdapter, null).invokeSuspend(EmptyStateHolder.INSTANCE);
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.list.getAdapter();
        assertEquals(2, adapter.getItemCount());

        BookmarkHolder row = new BookmarkHolder(ImageTextRowBinding.inflate(LayoutInflater.from(list), binding.list));
        adapter.onBindViewHolder(row, 1);
        String deleted = row.binding.subtitle.getText().toString();
        row.binding.primaryImage.performClick();                            // delete
        await(() -> count("bookmark") == 1);
        assertEquals(1, adapter.getItemCount());
        String kept = column("SELECT url FROM bookmark").get(0);
        assertNotEquals(deleted, kept);
        adapter.onBindViewHolder(row, 0);
        assertEquals(kept, row.binding.subtitle.getText().toString());
        row.binding.root.performClick();                                    // open
        assertTrue(list.isFinishing());
        assertEquals(kept, shadowOf(list).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL));

        row.binding.primaryImage.performClick();                            // delete the last: the empty view shows
        await(() -> binding.container.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.list.getVisibility());
    }

    @Test
    public void history_listedByDay_openedAndDeleted() throws Exception {
        WebViewActivity web = openPage(URL_A);
        WebView view = WebViewController.webView;
        visit(view, URL_A);
        await(() -> count("history") == 1);
        visit(view, URL_B);
        await(() -> count("history") == 2);

        new MenuClickListener(web, new PopupHolder(), 2).onClick(null);     // the menu's history row
        HistoryActivity list = Robolectric.buildActivity(HistoryActivity.class, shadowOf(web).getNextStartedActivity())
                .create().start().resume().get();
        // HistoryGroupLoader's query is hidden: the list starts from the day it would make of the two rows.
        ArrayList visits = new ArrayList();
        try (Cursor rows = db.query("SELECT id, title, url, time, icon_url FROM history ORDER BY time DESC", null)) {
            while (rows.moveToNext()) {
                visits.add(new HistoryItem(rows.getLong(0), rows.getString(1), rows.getString(2), rows.getLong(3), rows.getString(4)));
            }
        }
        list.registry.transcoders.add(new CacheEntry(System.currentTimeMillis(), visits));
        ProgressListBinding binding = (ProgressListBinding) list.getBinding();
        new CacheStateCoroutine(new ResultHandler(1, binding, list), list.registry, null).invokeSuspend(EmptyStateHolder.INSTANCE);
        MultiTypeAdapter days = (MultiTypeAdapter) binding.list.getAdapter();
        assertEquals(1, days.getItemCount());

        View day = LayoutInflater.from(list).inflate(R.layout.item_history_date, binding.list, false);
        RecyclerView pagesView = day.findViewById(R.id.recycler_view);
        days.onBindViewHolder(new LinearViewHolder(new DatabaseHandle((ViewGroup) day, day.findViewById(R.id.tv_date), pagesView, 8)), 0);
        HistoryAdapter pages = (HistoryAdapter) pagesView.getAdapter();
        assertEquals(2, pages.getItemCount());
        CacheViewHolder row = (CacheViewHolder) pages.onCreateViewHolder(pagesView, 0);
        pages.onBindViewHolder(row, 0);
        row.viewHolderTarget.leadingIcon.performClick();                    // delete
        await(() -> count("history") == 1);
        assertEquals(1, pages.getItemCount());
        pages.onBindViewHolder(row, 0);
        row.viewHolderTarget.root.performClick();                           // open
        assertTrue(list.isFinishing());
        assertEquals(column("SELECT url FROM history").get(0),
                shadowOf(list).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL));

        row.viewHolderTarget.leadingIcon.performClick();                    // delete the last: the empty view shows
        await(() -> binding.container.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.list.getVisibility());
    }

    @Test
    public void tabs_pageSnapshotAndList_switchToOne_closeOne_openNew() throws Exception {
        // Two tabs as the new-tab row stores them (WebDataContinuation); the first is current, as EntryLoader
        // makes the last one at start (its query is hidden); the second has visited URL_B.
        AppStateTracker first = storedTab("tab1.png");
        AppStateTracker second = storedTab("tab2.png");
        WebViewController.currentPage = first;
        ((InsertionAdapter) db.getSettingsDao().secondRef).insertAndReturnId(new PageEntry(0L, second.id, URL_B));
        WebViewActivity web = openPage(URL_A);
        View root = web.getRootLayout();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 480);
        web.getBinding().headerLayout.performClick();
        await(() -> new File(first.url).length() > 0);                      // the page's snapshot, a PNG
        Intent tabsIntent = shadowOf(web).getNextStartedActivity();
        // HistoryLoader's query is hidden: the list holds the stored tabs and the "+" row, as it leaves them.
        AppStateTracker plus = new AppStateTracker();
        plus.isPlaceholder = true;
        CacheManager.entries.addAll(Arrays.asList(first, second, plus));
        AddTabActivity tabs = Robolectric.buildActivity(AddTabActivity.class, tabsIntent).create().start().resume().get();
        RecyclerWithAdBinding binding = (RecyclerWithAdBinding) tabs.binding$delegate.getValue();
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.listView.getAdapter();
        assertEquals(3, adapter.getItemCount());

        new PageClickListener(second, adapter, 1).onClick(null);            // a tab's row
        await(tabs::isFinishing);
        assertSame(second, WebViewController.currentPage);
        page.newIntent(shadowOf(tabs).getNextStartedActivity());
        assertEquals(URL_B, shadowOf(WebViewController.webView).getLastLoadedUrl());

        new PageClickListener(first, adapter, 0).onClick(null);             // a tab's close icon
        await(() -> shadowOf(ctx).getBroadcastIntents().size() == 1);
        assertEquals(1, count("tab"));
        assertEquals(Arrays.asList(second, plus), CacheManager.entries);
        new app.home.shortcuts.ActionClickListener(adapter, 17).onClick(null);  // the "+" row
        await(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, count("tab"));
    }

    @Test
    public void webStore_listsTiles_tapAddsAndRemovesOne() throws Exception {
        // WebStoreDb's file name is hidden too (WebStoreDbProvider.invoke): built as its provider builds it.
        DependencyRef<WebStoreDb> ref = Resolver.resolve(ctx, WebStoreDb.class, "t10-store.db");
        ref.shared = true;
        WebStoreDb store = ref.get();
        Object storeBefore = swapLazy(WebStoreDb.localImplementation$delegate, store);
        try {
            // A fresh install: the task that the app starts with the store fills it (5 sections, 13 sites).
            CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new StoreSyncTask(store, null));
            await(() -> storeStates(store).size() == 18);
            WebStoreActivity activity = Robolectric.buildActivity(WebStoreActivity.class).create().start().resume().get();
            // PageListLoaderAlt's query is hidden: the list starts from the rows it would read, in their order.
            ArrayList rows = new ArrayList();
            try (Cursor cursor = store.query("SELECT id, title, url, type, state, last_click_time, created_time FROM web_store ORDER BY id", null)) {
                while (cursor.moveToNext()) {
                    rows.add(new WebLinkData(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3),
                            cursor.getInt(4), cursor.getLong(5), cursor.getLong(6)));
                }
            }
            new PageListDeliveryAlt(new UiCallback(activity, 4), rows, null).invokeSuspend(EmptyStateHolder.INSTANCE);
            await(() -> activity.adapter.getItemCount() == 18);
            assertEquals(0, activity.adapter.getItemViewType(0));               // a section header
            assertEquals(1, activity.adapter.getItemViewType(1));               // its first site

            WebLinkData off = (WebLinkData) rows.get(2), on = (WebLinkData) rows.get(5), fixed = (WebLinkData) rows.get(1);
            new ClickDispatcher(1, off, activity.adapter).onClick(null);    // a tile's tap
            assertEquals(1, off.state);
            assertTrue(off.lastClickTime > 0);
            new ClickDispatcher(1, on, activity.adapter).onClick(null);
            assertEquals(0, on.state);
            new ClickDispatcher(1, fixed, activity.adapter).onClick(null);  // stays on the grid
            assertEquals(2, fixed.state);
            await(() -> storeStates(store).subList(1, 6).equals(Arrays.asList("2:2", "3:1", "4:0", "5:0", "6:0")));
        } finally {
            swapLazy(WebStoreDb.localImplementation$delegate, storeBefore);
            store.close();
        }
    }

    @Test
    public void webProtectionBanner_showsVerdict_trustHidesIt_leaveGoesBack() throws Exception {
        WmVNvN_2.mn().W_2 = true;   // web protection unlocked, as the rewarded unlock leaves it (ShortcutAction)
        // A verdict comes from DomainDatabase or the reputation server, whose query and address are hidden:
        // here it is already kept where ReportResultCoroutine keeps the verdicts it reports.
        CacheRegistry.entriesById.put("a.example.com", new IdUrlPair(2, "a.example.com"));
        CacheRegistry.entriesById.put("b.example.com", new IdUrlPair(3, "b.example.com"));
        WebViewActivity web = openPage(URL_A);
        WebView view = WebViewController.webView;
        BrowserLayoutBinding binding = web.getBinding();
        visit(view, URL_A);
        await(() -> binding.actionLayout.getVisibility() == View.VISIBLE);
        assertEquals(ctx.getString(2131951651), binding.footerView.getText().toString());
        assertEquals(ctx.getString(2131951824, "a.example.com"), binding.detailView.getText().toString());
        binding.toolButton.performClick();                                  // trust the site
        assertEquals(View.GONE, binding.actionLayout.getVisibility());
        assertTrue(CacheRegistry.entriesByUrl.containsKey("a.example.com"));

        page.newIntent(new Intent(ctx, WebViewActivity.class).putExtra(WebViewActivity.EXTRA_URL, URL_B));
        visit(view, URL_B);
        await(() -> binding.actionLayout.getVisibility() == View.VISIBLE);
        assertEquals(ctx.getString(2131951829), binding.footerView.getText().toString());
        binding.titleView.performClick();                                   // leave the site
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertEquals(View.GONE, binding.actionLayout.getVisibility());
    }

    @Test
    public void back_whenTheViewCannotGoBack_walksTheTabsStackedPages() throws Exception {
        WebViewController.currentPage = storedTab("tab.png");
        WebViewActivity web = openPage(URL_A);
        WebView view = WebViewController.webView;
        visit(view, URL_A);
        await(() -> count("page") == 1);
        visit(view, URL_B);
        await(() -> count("page") == 2);                // each visit is stacked on the tab and stored
        assertEquals(2, WebViewController.historyStack.size());
        shadowOf(view).setCanGoBack(false);             // as in a new view for the tab
        web.onBackPressed();
        assertEquals(URL_A, shadowOf(view).getLastLoadedUrl());
        assertEquals(1, WebViewController.historyStack.size());
        assertFalse(web.isFinishing());
    }

    @Test
    public void privateMode_keepsVisitsOutOfHistory_butStacksTheTabsPages() throws Exception {
        MmkvStore.getInstance().putBoolean("", true);   // private mode on, as Home's switch stores it (hidden key)
        WebViewController.currentPage = storedTab("tab.png");
        openPage(URL_A);
        visit(WebViewController.webView, URL_A);
        await(() -> count("page") == 1);
        assertEquals(0, count("history"));
    }

    /** A stored tab, made current as EntryLoader makes the last one current at start (its query is hidden). */
    AppStateTracker storedTab(String snapshot) {
        AppStateTracker tab = new AppStateTracker(new File(ctx.getFilesDir(), snapshot).getPath(), 0L, 1L);
        tab.id = DatabaseProvider.get().componentFactory().insert(tab);
        return tab;
    }

    WebViewActivity openPage(String url) {
        Intent intent = new Intent(ctx, WebViewActivity.class).putExtra(WebViewActivity.EXTRA_URL, url);
        page = Robolectric.buildActivity(WebViewActivity.class, intent).create().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return page.get();
    }

    /** What the engine reports for a page it loads: started, then finished as its history's current entry. */
    static void visit(WebView view, String url) {
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        finishLoad(view, url);
    }

    static void finishLoad(WebView view, String url) {
        shadowOf(view).pushEntryToHistory(url);
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
    }

    long count(String table) {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    List<String> column(String sql) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = db.query(sql, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    static List<String> storeStates(WebStoreDb store) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = store.query("SELECT id, state FROM web_store ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getInt(0) + ":" + cursor.getInt(1));
            }
        }
        return values;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Puts a value in a kotlin.Lazy (SynchronizedLazyImpl) and gives back the one it held. */
    static Object swapLazy(Lazy lazy, Object value) throws Exception {
        Field field = lazy.getClass().getDeclaredField("_value");
        field.setAccessible(true);
        Object before = field.get(lazy);
        field.set(lazy, value);
        return before;
    }
}
