/*
 * Routes clicks from many rows and screens through one listener: the constructor stores a kind
 * number and two objects, and onClick casts those objects according to kind before acting. Actions
 * include choosing a scan screen, toggling a saved link and storing it in the background,
 * reopening a history or bookmark URL in WebViewActivity, handing a URL, link or app to an adapter
 * callback, clearing or submitting a search, and opening an intent for the first registered user
 * app. Several branches also log an event through AnalyticsHolder.
 */
package app.adapter;

import analytics.AnalyticsHolder;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.ads.NativeAdAdapter;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;
import app.packagescan.UserAppRegistry;
import app.ui.binding.ContentBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.list.ItemAdapter;

import browser.store.pages.PageInsertTask;

import cache.CacheEntry;
import cache.CacheItem;

import runtime.AppWidgetHelper;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.store.db.WebStoreDb;
import com.ralletia.browser.tools.memory.activity.MemoryRunningAppActivity;
import com.ralletia.browser.web.bookmarks.BookmarksActivity;
import com.ralletia.browser.web.history.HistoryActivity;
import com.ralletia.browser.web.webview.SearchActivity;
import com.ralletia.browser.web.webview.WebViewActivity;
import com.trustlook.sdk.data.AppInfo;

import core.DbLock;

import app.model.Bookmark;
import app.model.HistoryEntry;
import app.model.HistoryItem;

import java.util.ArrayList;

import app.weblinks.WebLinkData;

// Shared click listener; kind selects which action runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 9 each have their own case, and every other value
     * runs the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind, such as ItemBinding for 0, HistoryActivity for 2 or
     * SearchBarBinding for 7; a mismatched object fails with ClassCastException at the cast in
     * onClick.
     */
    public final Object first;
    /**
     * Also typed by kind, such as the StatusActivity for 0 or the ApplicationInfo for the default
     * branch.
     */
    public final Object second;

    /**
     * Stores the arguments unchanged; nothing is checked until onClick casts them, so a wrong
     * pairing only fails when the view is clicked.
     */
    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts first and second and passes them to AppWidgetHelper checks before
        // using them.
        switch (this.kind) {
            case 0:
                AppWidgetHelper.checkParam((ItemBinding) this.first, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                StatusActivity statusActivity = (StatusActivity) this.second;
                AppWidgetHelper.checkParam(statusActivity, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                String statusEvent = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                // The event is sent before the ordinal is examined, so it is logged even when no
                // screen is chosen.
                AnalyticsHolder.getInstance().client.zza(statusEvent, (Bundle) null);
                // Ordinals map out of order to ScanNavigationAction codes: 0 gives 4, 1 gives 3, 2
                // gives 0, 3 gives 2 and 4 gives 1; any ordinal above 4 returns without an action.
                int ordinal = ((ItemBinding) this.first).parent.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    StatusActivity.logEvent(statusActivity, new ScanNavigationAction(statusActivity, 1));
                                    return;
                                }
                                return;
                            }
                            StatusActivity.logEvent(statusActivity, new ScanNavigationAction(statusActivity, 2));
                            return;
                        }
                        StatusActivity.logEvent(statusActivity, new ScanNavigationAction(statusActivity, 0));
                        return;
                    }
                    StatusActivity.logEvent(statusActivity, new ScanNavigationAction(statusActivity, 3));
                    return;
                }
                StatusActivity.logEvent(statusActivity, new ScanNavigationAction(statusActivity, 4));
                return;
            case 1:
                AppWidgetHelper.checkParam((WebLinkData) this.first, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                AppWidgetHelper.checkParam((MultiTypeAdapter) this.second, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                WebLinkData webLinkData = (WebLinkData) this.first;
                // State 2 leaves the link untouched; 0 becomes 1 and records the click time, and
                // any other value becomes 0. A link at 0 clicked twice goes 0, 1, 0, with
                // lastClickTime set only on the first click.
                int i = webLinkData.state;
                if (i != 2) {
                    if (i == 0) {
                        webLinkData.lastClickTime = System.currentTimeMillis();
                    }
                    webLinkData.state = i == 0 ? 1 : 0;
                    ((MultiTypeAdapter) this.second).notifyDataSetChanged();
                    // The adapter is refreshed before the write, so the toggle shows at once; the
                    // updated WebLinkData is then written by a PageInsertTask launched through
                    // CoroutineLauncher with the value from WmVNvN_2.vMMWvv.
                    DbLock dbLock = WebStoreDb.lock;
                    WebStoreDb db = com.facebook.appevents.WmVNvN_2.vn();
                    db.getClass();
                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    PriApp priApp = PriApp.instance;
                    CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new PageInsertTask(db, webLinkData, null));
                    return;
                }
                return;
            case 2:
                AppWidgetHelper.checkParam((HistoryActivity) this.first, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                HistoryItem urlHolder = (HistoryItem) this.second;
                AppWidgetHelper.checkParam(urlHolder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                HistoryActivity historyActivity = (HistoryActivity) this.first;
                // The history screen finishes before WebViewActivity starts; 67108864 is
                // FLAG_ACTIVITY_CLEAR_TOP, so an existing WebViewActivity in the task is reused
                // with the activities above it cleared.
                historyActivity.finish();
                Intent intent = new Intent(historyActivity, (Class<?>) WebViewActivity.class);
                intent.setFlags(67108864);
                String historyUrlKey = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                // The URL travels as a string extra under the key returned by W.Wwv.
                intent.putExtra(historyUrlKey, urlHolder.url);
                historyActivity.startActivity(intent);
                return;
            case 3:
                AppWidgetHelper.checkParam((BookmarksActivity) this.first, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                Bookmark bookmarkHolder = (Bookmark) this.second;
                AppWidgetHelper.checkParam(bookmarkHolder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                BookmarksActivity bookmarksActivity = (BookmarksActivity) this.first;
                // Same sequence as the history case, but the URL comes from the clicked Bookmark.
                bookmarksActivity.finish();
                Intent intent2 = new Intent(bookmarksActivity, (Class<?>) WebViewActivity.class);
                intent2.setFlags(67108864);
                String bookmarkUrlKey = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                intent2.putExtra(bookmarkUrlKey, bookmarkHolder.url);
                bookmarksActivity.startActivity(intent2);
                return;
            case 4:
                AppWidgetHelper.checkParam((NativeAdAdapter) this.first, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                CacheEntry cacheEntry = (CacheEntry) this.second;
                AppWidgetHelper.checkParam(cacheEntry, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) this.first;
                ArrayList arrayList = cacheEntry.items;
                // Uses the first cached item's URL when the list has any, otherwise fallbackUrl;
                // items [a, b] yield a's URL, while an empty list yields fallbackUrl.
                String url = !arrayList.isEmpty() ? ((CacheItem) arrayList.get(0)).url : cacheEntry.fallbackUrl;
                // The adapter's loader callback receives the chosen URL; nothing else happens in
                // this branch.
                nativeAdAdapter.loader.invoke(url);
                return;
            case 5:
                AppWidgetHelper.checkParam((ItemAdapter) this.first, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // The clicked link is passed unchanged to the adapter's listener callback.
                WebLinkData webLinkData2 = (WebLinkData) this.second;
                AppWidgetHelper.checkParam(webLinkData2, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ((ItemAdapter) this.first).listener.invoke(webLinkData2);
                return;
            case 6:
                AppWidgetHelper.checkParam((MultiTypeAdapter) this.first, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                AppInfo appInfo = (AppInfo) this.second;
                // Unlike the other branches, the app info only gets checkNotNull, and the
                // adapter's host field is cast to UnaryFunction and called with it.
                AppWidgetHelper.checkNotNull(appInfo);
                ((UnaryFunction) ((MultiTypeAdapter) this.first).host).invoke(appInfo);
                return;
            case 7:
                String searchMode = SearchActivity.EXTRA_MODE;
                AppWidgetHelper.checkParam((SearchBarBinding) this.first, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                AppWidgetHelper.checkParam((SearchActivity) this.second, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                SearchBarBinding searchBarBinding = (SearchBarBinding) this.first;
                // Clears the field and then calls search with an empty string, so the text box and
                // the search call agree.
                searchBarBinding.searchInput.setText("");
                ((SearchActivity) this.second).search("");
                return;
            case 8:
                AppWidgetHelper.checkParam((SearchActivity) this.first, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                HistoryEntry queryHolder = (HistoryEntry) this.second;
                AppWidgetHelper.checkParam(queryHolder, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                SearchActivity searchActivity = (SearchActivity) this.first;
                String modeKey = SearchActivity.EXTRA_MODE;
                // Resubmits the stored query text of the clicked HistoryEntry.
                searchActivity.submitQuery(queryHolder.query);
                return;
            case 9:
                int flag = MemoryRunningAppActivity.defaultFlag;
                AppWidgetHelper.checkParam((ContentBinding) this.first, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                AppWidgetHelper.checkParam((MemoryRunningAppActivity) this.second, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // The four views are hidden with visibility 8, which is View.GONE, each preceded
                // by a checkValue call on that view.
                AppWidgetHelper.checkValue(((ContentBinding) this.first).iconView, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ((ContentBinding) this.first).iconView.setVisibility(8);
                AppWidgetHelper.checkValue(((ContentBinding) this.first).subtitleView, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ((ContentBinding) this.first).subtitleView.setVisibility(8);
                AppWidgetHelper.checkValue(((ContentBinding) this.first).containerLayout, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ((ContentBinding) this.first).containerLayout.setVisibility(8);
                AppWidgetHelper.checkValue(((ContentBinding) this.first).thumbnailView, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ((ContentBinding) this.first).thumbnailView.setVisibility(8);
                ArrayList apps = UserAppRegistry.apps;
                // Only the first registered app is used; with an empty registry no intent is
                // built, but the event below is still logged.
                if (!apps.isEmpty()) {
                    MemoryRunningAppActivity memoryRunningAppActivity = (MemoryRunningAppActivity) this.second;
                    // Stored on the activity before the intent is built, and the intent reads it
                    // back from there.
                    memoryRunningAppActivity.appInfo = (ApplicationInfo) apps.get(0);
                    Intent intent3 = new Intent(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                    String uriPrefix = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    ApplicationInfo applicationInfo = memoryRunningAppActivity.appInfo;
                    AppWidgetHelper.checkNotNull(applicationInfo);
                    // The data URI is the prefix from W.Wwv followed by the package name;
                    // checkNotNull guards the field read back from the activity.
                    intent3.setData(Uri.parse(uriPrefix + applicationInfo.packageName));
                    ActivityResultLauncher launcher = memoryRunningAppActivity.permissionLauncher;
                    // If permissionLauncher is null, the intent is dropped without being launched.
                    if (launcher != null) {
                        launcher.launch(intent3);
                    }
                }
                String cleanEvent = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().client.zza(cleanEvent, (Bundle) null);
                return;
            default:
                // Any kind other than 0 to 9 lands here and expects a MultiTypeAdapter whose items
                // field holds a UnaryFunction.
                AppWidgetHelper.checkParam((MultiTypeAdapter) this.first, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ApplicationInfo applicationInfo2 = (ApplicationInfo) this.second;
                AppWidgetHelper.checkParam(applicationInfo2, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ((UnaryFunction) ((MultiTypeAdapter) this.first).items).invoke(applicationInfo2);
                // The event is logged after the callback runs, so an exception thrown by the
                // callback skips it.
                String appEvent = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().client.zza(appEvent, (Bundle) null);
                return;
        }
    }
}
