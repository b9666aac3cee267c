/*
 * Drives the browser screen's WebView through each page load. onPageStarted and onPageFinished
 * switch the loading state, progress bar and right-hand icon on the WebViewActivity held in
 * WebViewController.viewListener. A finished page also launches coroutines that record the visit
 * and, when a setting allows, look up the host. onPageStarted sets
 * WebViewController.ignoreNextNavigation, and onPageFinished does its UI reset and visit recording
 * only while that flag is set, clearing it so that one start pairs with one finish. Certificate
 * errors go to an OptionsDialog, and link clicks are either loaded in the same view with their
 * cookies carried over or sent to other apps as Intents.
 */
package app.webview;

import app.lockfree.CoroutineLauncher;
import app.browser.webui.OptionsDialog;
import app.home.shortcuts.UiCallback;
import app.ui.binding.BrowserLayoutBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.R;
import com.ralletia.browser.web.webview.WebViewActivity;

import java.net.URISyntaxException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import runtime.AppWidgetHelper;
import app.model.AppStateTracker;
import app.text.UrlMatcher;

public final class BrowserWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        // Runs only for the first finish after a start, because the flag is cleared straight away.
        // A repeated finish callback with no new onPageStarted skips this block.
        if (url != null && url.length() != 0 && WebViewController.ignoreNextNavigation) {
            WebViewActivity activityManager;
            AppStateTracker currentPage;
            WebBackForwardList currentHistoryList;
            WebHistoryItem currentHistoryItem;
            String title2;
            WebViewController.ignoreNextNavigation = false;
            CustomViewListener customViewListener = WebViewController.viewListener;
            if (customViewListener != null) {
                activityManager = (WebViewActivity) customViewListener;
                // A destroyed activity's views are left alone, but the visit recording further
                // down still runs.
                if (!activityManager.isDestroyed()) {
                    activityManager.isLoading = false;
                    BrowserLayoutBinding layoutActivityManager = activityManager.getBinding();
                    currentPage = WebViewController.currentPage;
                    WebView webView = WebViewController.webView;
                    // The subtitle prefers the title of the controller WebView's current history
                    // entry. The raw url is shown when that WebView, its back-forward list or its
                    // current item is missing, or when the title is null or empty.
                    if (webView == null || (currentHistoryList = webView.copyBackForwardList()) == null || (currentHistoryItem = currentHistoryList.getCurrentItem()) == null) {
                        title2 = null;
                    } else {
                        title2 = currentHistoryItem.getTitle();
                    }
                    layoutActivityManager.subtitleView.setText((title2 == null || title2.length() == 0) ? url : title2);
                    String gcmTitle = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    ProgressBar progressbarLayoutActivityManager = layoutActivityManager.progressBar;
                    AppWidgetHelper.checkNotNullValue(progressbarLayoutActivityManager, gcmTitle);
                    // 8 is View.GONE, so the bar is hidden. Resetting the progress to zero means
                    // the next load starts from an empty bar, and the right icon goes back to
                    // refresh.
                    progressbarLayoutActivityManager.setVisibility(8);
                    progressbarLayoutActivityManager.setProgress(0);
                    layoutActivityManager.rightIcon.setImageResource(R.drawable.ic_refresh);
                }
            }

            currentPage = WebViewController.currentPage;
            if (view != null) {
                String currentHistoryItemUrl3;
                // Title and URL are read from the history of the view passed in, not from the
                // controller's WebView. A missing title becomes an empty string, so the visit
                // coroutine never receives a null title.
                WebHistoryItem currentWebHistoryItem = view.copyBackForwardList().getCurrentItem();
                String currentHistoryItemUrl2 = null;

                if (currentWebHistoryItem != null) currentHistoryItemUrl2 = currentWebHistoryItem.getTitle();
                currentHistoryItemUrl3 = currentHistoryItemUrl2 != null ? currentHistoryItemUrl2 : "";

                WebHistoryItem currentHistoryItem8 = view.copyBackForwardList().getCurrentItem();
                String currentHistoryItemUrl8 = null;

                if (currentHistoryItem8 != null) currentHistoryItemUrl8 = currentHistoryItem8.getUrl();

                // Record the page the view actually ended up on
                if (currentHistoryItemUrl8 != null && currentHistoryItemUrl8.length() != 0 && !WebViewController.isEmptyUrl(currentHistoryItemUrl8)) {
                    PriApp app = PriApp.instance;
                    // Only a non-empty history URL that isEmptyUrl does not flag is recorded. The
                    // coroutine receives that URL and title with a null continuation, since it
                    // starts fresh.
                    CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new VisitRecordCoroutine(currentHistoryItemUrl8, currentHistoryItemUrl3, null));
                }
            }
        }

        // This block runs on every finish with a non-empty url, whatever the state of
        // ignoreNextNavigation.
        if (url != null && url.length() != 0) {
            AppStateTracker currentPage = WebViewController.currentPage;
            if (!WebViewController.isEmptyUrl(url)) {
                HashMap cache = CacheRegistry.entriesById;
                UiCallback pageCallback = new UiCallback(url, 2);
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                PriApp app = PriApp.instance;
                // The host lookup is launched only when this boolean field is true; otherwise
                // nothing more happens for the url.
                if (com.facebook.appevents.WmVNvN_2.mn().W_2) {
                    CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new HostLookupCoroutine(url, pageCallback, null));
                }
            }
        }

        super.onPageFinished(view, url);
        // keepHistory is a one-shot request. The view's back-forward list is cleared after
        // super.onPageFinished, so the page that just finished becomes the start of the history,
        // and the flag is reset. It must be set before the load that should start a fresh history.
        if (WebViewController.keepHistory) {
            WebViewController.keepHistory = false;
            if (view != null) view.clearHistory();
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A null or empty URL leaves every piece of state untouched, including
        // ignoreNextNavigation.
        if (url == null || url.length() == 0) return;
        // Arms the matching block in onPageFinished. It is set before the UI work, so it holds
        // even when no activity is attached.
        WebViewController.ignoreNextNavigation = true;
        CustomViewListener customViewListener = WebViewController.viewListener;
        if (customViewListener != null) {
            AppStateTracker currentPage = WebViewController.currentPage;
            boolean valueOf = WebViewController.isEmptyUrl(url);
            WebViewActivity activityManager = (WebViewActivity) customViewListener;
            if (!activityManager.isDestroyed()) {
                activityManager.isLoading = true;
                BrowserLayoutBinding layoutActivityManager = activityManager.getBinding();

                ProgressBar progressbarLayoutActivityManager = layoutActivityManager.progressBar;
                String gcmTitle = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.checkNotNullValue(progressbarLayoutActivityManager, gcmTitle);
                // 0 is View.VISIBLE, so the bar is shown starting from zero.
                progressbarLayoutActivityManager.setVisibility(0);
                progressbarLayoutActivityManager.setProgress(0);

                ImageView imageviewLayoutActivityManager = layoutActivityManager.rightIcon;
                // For a url that isEmptyUrl flags, the icon stays refresh. For any other url it
                // becomes a close icon while loading, and onPageFinished turns it back to refresh.
                if (valueOf) imageviewLayoutActivityManager.setImageResource(R.drawable.ic_refresh);
                else imageviewLayoutActivityManager.setImageResource(R.drawable.ic_close_white);

            }
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // If a live activity is not attached, no dialog is shown and the handler is not called
        // here.
        if (handler == null) return;

        CustomViewListener customViewListener = WebViewController.viewListener;
        if (customViewListener != null) {
            Activity webviewmanager = (WebViewActivity) customViewListener;
            com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
            if (!webviewmanager.isDestroyed()) {
                // Let the user decide whether to proceed past the certificate error
                OptionsDialog optiondialog = new OptionsDialog(webviewmanager, new UiCallback(handler, 20));
                optiondialog.show();
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        CustomViewListener viewListener = WebViewController.viewListener;
        // With no activity attached, the default WebViewClient behaviour applies. A request
        // without a URL returns false, so the WebView loads it itself.
        if (viewListener == null) return super.shouldOverrideUrlLoading(view, request);
        Context context = (WebViewActivity) viewListener;
        Uri url = request != null ? request.getUrl() : null;
        if (url == null) return false;

        String s = url.toString();
        AppWidgetHelper.checkNotNullValue(s, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        Intent intent;
        // A URL matching either of the first two prefixes is loaded in this WebView by the else
        // branch. Every other URL goes through the Intent handling below, and every path there
        // returns true, so the WebView never loads it on its own.
        if (!UrlMatcher.startsWith(s, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), false)
            && !UrlMatcher.startsWith(s, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), false)) {
            try {
                if (UrlMatcher.startsWith(s, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), false)) {
                    try {
                        // URI_INTENT_SCHEME parses the whole URL as a serialized Intent. A
                        // URISyntaxException is only logged, and control then falls through to the
                        // prefix checks below.
                        Intent parseuriS = Intent.parseUri(s, Intent.URI_INTENT_SCHEME);
                        AppWidgetHelper.checkNotNullValue(parseuriS, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        intent = parseuriS;
                        String gcmTitle = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                        intent.addCategory(gcmTitle);
                        // Do not let the page pick an explicit target component
                        intent.setComponent(null);
                        // Clearing the selector as well means the intent resolves from its action,
                        // data and categories alone.
                        intent.setSelector(null);
                        PackageManager packagemanager = context.getPackageManager();
                        List<ResolveInfo>    resolveinfoqueryIntentActivitiesIntent0    = packagemanager.queryIntentActivities(intent, 0);
                        AppWidgetHelper.checkNotNullValue(resolveinfoqueryIntentActivitiesIntent0, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                        // The activity is started only when some activity resolves the intent.
                        // True is returned either way, so an unresolvable intent URL is dropped
                        // rather than shown in the page.
                        if (!((Collection<? extends Object>) resolveinfoqueryIntentActivitiesIntent0).isEmpty()) {
                            context.startActivity(intent);
                        }

                        return true;
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }

                try {
                    // There are three outcomes here. The first prefix pair starts an activity
                    // directly, and a missing handler throws into the catch below. The next three
                    // prefixes start one only when it resolves, and otherwise show frame_no_app.
                    // The last prefix starts one only when it resolves and stays silent otherwise.
                    // A URL matching none of them is still consumed by returning true.
                    if (!UrlMatcher.startsWith(s, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), false) && !UrlMatcher.startsWith(s, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), false)) {
                        if (!UrlMatcher.startsWith(s, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), false) && !UrlMatcher.startsWith(s, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), false) && !UrlMatcher.startsWith(s, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), false)) {
                            if (UrlMatcher.startsWith(s, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), false)) {
                                Intent intentIntent = new Intent(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), Uri.parse(s));
                                if (intentIntent.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(intentIntent);
                                }
                            }
                        } else {
                            Intent intentIntent = new Intent(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), Uri.parse(s));
                            if (intentIntent.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(intentIntent);
                            } else {
                                Toast.makeText(context, R.string.frame_no_app, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        context.startActivity(new Intent(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}), Uri.parse(s)));
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached only after an exception has been logged; the URL is still reported as
            // handled.
            return true;
        } else {
            // Carry the session cookie over to the page being loaded
            CookieManager sCookieManager = CookieManager.getInstance();
            String prevSessionCookie = sCookieManager.getCookie(s);
            // A cookie is written back only when this URL has a non-empty one. Cookies are enabled
            // first and flush persists the store before loadUrl is requested.
            if (prevSessionCookie != null && prevSessionCookie.length() != 0) {
                sCookieManager.setAcceptCookie(true);
                sCookieManager.setCookie(s, prevSessionCookie);
                sCookieManager.flush();
            }

            // The view loads the URL explicitly and the method returns true, so the WebView does
            // not load it a second time.
            if (view != null)
                view.loadUrl(s);

            // The cookie is read again after the load is requested. It is written back only when
            // it differs from the earlier value and is non-empty.
            String sessionStrCookie = sCookieManager.getCookie(s);
            if (false == AppWidgetHelper.areEqual(prevSessionCookie, sessionStrCookie)) {
                if (sessionStrCookie != null && sessionStrCookie.length() != 0)
                    sCookieManager.setCookie(s, sessionStrCookie);
            }
            return true;
        }
    }
}
