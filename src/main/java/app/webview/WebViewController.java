/*
 * Keeps the browser's navigation state in static fields shared with PageChromeClient and the
 * activity: the current page, its WebView, a stack of PageEntry records and per-page entries keyed
 * by page id. loadUrl and updateUrl push a URL both to the activity's URL bar and to the WebView.
 * goBack first steps through WebView's own back list and, when it cannot, falls back to the stored
 * stack, removing entries through popHistoryEntry. Page switches, closes and clears reset the
 * navigation fields at once and hand storage work to tasks started with CoroutineLauncher.
 */
package app.webview;

import collections.CollectionUtils;
import app.functional.ThunkSupplier;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;
import app.model.AppStateTracker;
import app.model.PageEntry;
import app.renritix.CacheManager;
import app.renritix.DeleteFileAction;
import app.storage.MmkvStore;
import app.text.UrlMatcher;
import runtime.AppWidgetHelper;

import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.web.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class WebViewController {

    /**
     * Page whose content the WebView shows; null until switchPage runs, and compared by id rather
     * than by identity.
     */
    public static AppStateTracker currentPage;
    /**
     * Entry most recently kept by popHistoryEntry; goBack compares its URL with lastUrl.
     */
    public static PageEntry currentRecord;
    /**
     * URL the WebView showed just before the latest back step.
     */
    public static String lastUrl;
    public static WebView webView;
    public static boolean ignoreNextNavigation;
    /**
     * Casts in this class and in PageChromeClient treat it as WebViewActivity, so any other
     * implementation makes those casts throw ClassCastException.
     */
    public static CustomViewListener viewListener;

    /**
     * PageEntry records for the current page, newest last; cleared whenever the page is switched,
     * closed or reset.
     */
    public static final ArrayList historyStack = new ArrayList();
    /**
     * Written only here: set by updateUrl from its argument and reset to false by loadUrl.
     */
    public static boolean keepHistory;
    public static String searchUrlTemplate;

    public static final HashMap historyMap = new HashMap();
    /**
     * Maps a page id to that page's PageEntry; ids are boxed with Long.valueOf on every put and
     * remove, so keys compare equal.
     */
    public static final HashMap entriesByPage = new HashMap();
    /**
     * Full-screen view for the page, paired with the callback WebView gave for it;
     * PageChromeClient sets and clears both together.
     */
    public static View customView;
    public static WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Without force, an existing current page keeps its state and only the callback runs.
     * Otherwise the in-memory history is dropped and EntryLoader is started with the callback.
     */
    public static void clearAll(boolean force, ThunkSupplier callback) {
        if (!force && currentPage != null) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        historyStack.clear();
        currentRecord = null;
        lastUrl = null;
        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new EntryLoader(callback, null));
    }

    public static void loadUrl(String inputUrl) {
        AppWidgetHelper.checkParameter(inputUrl, W.Wwv(new byte[]{}, new byte[]{}));
        keepHistory = false;

        // Input that already matches Android's web URL pattern is loaded as a URL, with a prefix
        // added unless it starts with one of three accepted prefixes.
        boolean c0 = Patterns.WEB_URL.matcher(inputUrl).matches();
        if (c0) {
            String url2 = inputUrl;
            boolean c1 = UrlMatcher.startsWith(inputUrl, W.Wwv(new byte[]{}, new byte[]{}), false);
            if (!c1) {
                boolean c2 = UrlMatcher.startsWith(inputUrl, W.Wwv(new byte[]{}, new byte[]{}), false);
                if (!c2) {
                    boolean c3 = UrlMatcher.startsWith(inputUrl, W.Wwv(new byte[]{}, new byte[]{}), false);
                    if (!c3) {
                        // No known prefix: prepend one before loading
                        url2 = W.Wwv(new byte[]{}, new byte[]{}).concat(inputUrl);
                    }
                }
            }
            if (viewListener != null) {
                ((WebViewActivity) viewListener).updateUrl(url2);
            }
            if (webView != null) {
                webView.loadUrl(url2);
            }
        } else {
            // Otherwise a prefix is prepended and spaces are removed, so input that is a URL apart
            // from its spaces can still load as one.
            String spaced = W.Wwv(new byte[]{}, new byte[]{}).concat(inputUrl);
            boolean hasSpace = spaced.contains(" ");
            if (hasSpace) {
                spaced = UrlMatcher.replace(spaced, " ", "");
            }
            boolean isUrlSpaced = Patterns.WEB_URL.matcher(spaced).matches();
            if (isUrlSpaced) {
                if (viewListener != null) {
                    ((WebViewActivity) viewListener).updateUrl(spaced);
                }
                if (webView != null) {
                    webView.loadUrl(spaced);
                }
            } else {
                // In the search case the URL bar shows the raw input, while the WebView loads the
                // search URL built from it.
                if (viewListener != null) {
                    ((WebViewActivity) viewListener).updateUrl(inputUrl);
                }
                if (webView != null) {
                    // Not a URL: load it through the search template
                    String template = searchUrlTemplate;
                    AppWidgetHelper.checkNotNull(template);
                    // The template receives one argument, the URI-encoded input; for example a
                    // query of a b is passed as a%20b.
                    String formatted = String.format(template, Arrays.copyOf(new Object[]{Uri.encode(inputUrl)}, 1));
                    W.Wwv(new byte[]{}, new byte[]{});
                    webView.loadUrl(formatted);
                }
            }
        }
    }

    /**
     * Chooses between two wrappings of the host depending on the URL's prefix. A URL with no host
     * yields null, which string concatenation writes as the text null.
     */
    public static final String formatHost(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();

        boolean c = UrlMatcher.startsWith(url, W.Wwv(new byte[]{}, new byte[]{}), false);
        if (c) {
            return W.Wwv(new byte[]{}, new byte[]{}) + host + W.Wwv(new byte[]{}, new byte[]{});
        }
        return W.Wwv(new byte[]{}, new byte[]{}) + host + W.Wwv(new byte[]{}, new byte[]{});
    }

    public static void closeCurrentPage() {
        AppStateTracker target = currentPage;
        if (target == null) {
            return;
        }
        // Nothing is closed when there is no current page or its URL is empty.
        String urlToDelete = target.url;
        int len = urlToDelete.length();
        if (len == 0) {
            return;
        }

        ArrayList files = CacheManager.entries;

        AppWidgetHelper.checkParameter(urlToDelete, W.Wwv(new byte[]{}, new byte[]{}));

        // File deletion for the URL runs in the background, while the in-memory state below is
        // reset right away.
        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new DeleteFileAction(urlToDelete, null));

        target.setCapturePath("");
        historyStack.clear();
        entriesByPage.remove(Long.valueOf(target.id));
        currentRecord = null;
        lastUrl = null;

        // The emptied page goes to CacheManager before EntryDeleter is started for it.
        CacheManager.launchUpdate(target);
        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new EntryDeleter(target, null));
    }

    /**
     * Removes the newest stacked entry only when its URL equals the one the WebView shows;
     * otherwise the stack is left as it is. With keepNewest the entry becomes currentRecord and
     * the page's stored entry; without it both are cleared. EntryClearer then runs for the removed
     * entry either way.
     */
    public static void popHistoryEntry(WebView view, boolean keepNewest) {
        if (historyStack.isEmpty()) {
            return;
        }

        WebBackForwardList history = view.copyBackForwardList();
        WebHistoryItem currentNav = history.getCurrentItem();
        String currentUrl = currentNav != null ? currentNav.getUrl() : null;
        if (currentUrl == null) {
            currentUrl = "";
        }

        // Only pop when the newest entry is the page currently shown
        boolean urlMatch = AppWidgetHelper.areEqual(((PageEntry) CollectionUtils.last(historyStack)).url,
            currentUrl);

        if (!urlMatch) {
            return;
        }

        PageEntry newest = (PageEntry) CollectionUtils.removeLast(historyStack);

        if (keepNewest) {
            currentRecord = newest;
            AppStateTracker current = currentPage;
            if (current != null) {
                entriesByPage.put(Long.valueOf(current.id), newest);
            }
        } else {
            currentRecord = null;
            AppStateTracker current = currentPage;
            if (current != null) {
                PageEntry removed = (PageEntry) entriesByPage.remove(Long.valueOf(current.id));
            }
        }

        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new EntryClearer(newest, null));
    }

    public static boolean isCurrentPage(AppStateTracker curr) {
        AppWidgetHelper.checkParameter(curr, W.Wwv(new byte[]{}, new byte[]{}));
        AppStateTracker current = currentPage;
        // False when no page is current; otherwise equal ids count as the same page, even for
        // different objects.
        return current != null && current.id == curr.id;
    }

    /**
     * When MmkvStore reports active, DOM storage and databases are disabled and the cache is
     * bypassed with LOAD_NO_CACHE. Otherwise storage is enabled and LOAD_DEFAULT is used.
     */
    public static void prepareWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();

        boolean active = MmkvStore.isActive();
        boolean not_active = !active;
        webSettings.setDomStorageEnabled(not_active);

        active = MmkvStore.isActive();
        not_active = !active;
        webSettings.setDatabaseEnabled(not_active);

        active = MmkvStore.isActive();
        int default_cache = WebSettings.LOAD_DEFAULT;
        int no_cache = WebSettings.LOAD_NO_CACHE;
        int cachemode = default_cache;
        if (active) {
            cachemode = no_cache;
        }
        webSettings.setCacheMode(cachemode);
    }

    /**
     * Unlike loadUrl, the URL is loaded exactly as given, and the caller decides whether
     * keepHistory is set.
     */
    public static void updateUrl(String url, boolean trackHistory) {
        keepHistory = trackHistory;
        if (viewListener != null) {
            ((WebViewActivity) viewListener).updateUrl(url);
        }
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Compares with a fixed string, so a null argument throws NullPointerException. goBack uses it
     * to skip such pages.
     */
    public static boolean isEmptyUrl(String url) {
        return url.equals(W.Wwv(new byte[]{}, new byte[]{}));
    }

    /**
     * Asking for the page already current calls back with -1 and changes nothing. Otherwise the
     * page becomes current at once, so isCurrentPage sees it before PageSwitchTask finishes.
     * Because webView is set to null, goBack returns false until a WebView is assigned again.
     */
    public static void switchPage(AppStateTracker page, UnaryFunction callback) {
        AppWidgetHelper.checkParameter(page, W.Wwv(new byte[]{}, new byte[]{}));
        String tag = W.Wwv(new byte[]{}, new byte[]{});

        boolean isCurrent = isCurrentPage(page);
        if (isCurrent) {
            callback.invoke(-1);
            return;
        }

        currentPage = page;
        historyStack.clear();
        webView = null;
        currentRecord = null;
        lastUrl = null;

        MmkvStore.setTimestamp(page.id);

        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new PageSwitchTask(page, callback, null));
    }

    public static boolean goBack() {
        WebView view = webView;
        if (view == null) {
            return false;
        }
        boolean canGo = view.canGoBack();
        if (canGo) {
            // The WebView back step is skipped when the last kept record's URL equals lastUrl; a
            // null on either side counts as different.
            boolean sameAsLast = (currentRecord != null && lastUrl != null
                && AppWidgetHelper.areEqual(currentRecord.url, lastUrl));
            boolean shouldNavigate = (!sameAsLast);
            if (shouldNavigate) {
                WebBackForwardList history = view.copyBackForwardList();
                WebHistoryItem currentItem = history.getCurrentItem();
                lastUrl = currentItem != null ? currentItem.getUrl() : null;

                WebView targetView = webView;

                AppWidgetHelper.checkNotNull(targetView);
                // The stack is popped, without keeping the entry, before WebView moves back, so
                // the pop compares against the page still shown.
                popHistoryEntry(targetView, false);

                view.goBack();

                WebBackForwardList newHistory = view.copyBackForwardList();
                WebHistoryItem newItem = newHistory.getCurrentItem();
                String nextUrl = null;
                if (newItem != null) {
                    nextUrl = newItem.getUrl();
                }

                if (nextUrl == null) {
                    nextUrl = "";
                }

                // Step back once more over pages that should be skipped
                boolean isSkippable = isEmptyUrl(nextUrl);
                // Each recursive call checks canGoBack again, so skipping stops at the start of
                // the WebView's list.
                if (isSkippable) {
                    return goBack();
                }
                return true;
            }
        }

        // Falls back on the stored stack. For example, with stack [A, B], B shown and no WebView
        // history: lastUrl becomes B, B is popped and kept as currentRecord, [A] remains, A is
        // loaded and true is returned.
        boolean historyEmpty = historyStack.isEmpty();
        if (!historyEmpty) {
            WebView useView = view;
            WebBackForwardList h2 = useView.copyBackForwardList();
            WebHistoryItem cur2 = h2.getCurrentItem();
            lastUrl = cur2 != null ? cur2.getUrl() : null;

            popHistoryEntry(view, true);

            // An emptied stack leaves no stored page to load, so the method falls through to
            // false.
            boolean stillEmpty = historyStack.isEmpty();
            if (!stillEmpty) {
                String targetUrl = ((PageEntry) CollectionUtils.last(historyStack)).url;
                updateUrl(targetUrl, false);
                return true;
            }
        }

        return false;
    }

    /** A title that only names the blank page is not shown as the page title. */
    public static boolean isInvalidTitle(String title) {
        return isEmptyUrl(title);
    }
}
