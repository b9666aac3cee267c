/*
 * Click handler for the entries of the browser's popup menu, where the mode passed at construction
 * picks the action. Mode 0 saves the page shown in WebViewController's static WebView to history
 * on a coroutine. Modes 1 and 2 open the bookmarks and history screens. Any other mode calls
 * WebViewController.updateUrl and finishes the activity. Every branch then dismisses the
 * PopupWindow held in the PopupHolder, if one is set, so the menu closes whichever entry was
 * tapped.
 */
package app.browser.webui;

import app.webview.HistorySaveCoroutine;
import app.webview.WebViewController;
import app.model.AppStateTracker;
import app.lockfree.CoroutineLauncher;

import android.content.Intent;
import android.view.View;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.facebook.appevents.W;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.web.bookmarks.BookmarksActivity;
import com.ralletia.browser.web.history.HistoryActivity;
import com.ralletia.browser.web.webview.WebViewActivity;

import runtime.AppWidgetHelper;
import runtime.PopupHolder;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * The menu window is read from this holder's value at click time, not at construction, so it
     * may be set after this listener is created.
     */
    public final PopupHolder popup;
    public final WebViewActivity activity;
    /**
     * Selects the branch in onClick: 0, 1, 2, or any other value for the closing action.
     */
    public final int mode;

    public MenuClickListener(WebViewActivity webViewActivity, PopupHolder popupHolder, int i) {
        this.mode = i;
        this.activity = webViewActivity;
        this.popup = popupHolder;
    }

    @Override
    public final void onClick(View view) {
        String title;
        String url;
        WebViewActivity webViewActivity = this.activity;
        PopupHolder popupHolder = this.popup;
        String pageTitle = "";
        switch (mode) {
            case 0: {
                String openMode = WebViewActivity.EXTRA_OPEN_MODE;
                AppWidgetHelper.checkParam(popupHolder, W.Wwv(new byte[]{}, new byte[]{}));
                AppWidgetHelper.checkParam(webViewActivity, W.Wwv(new byte[]{}, new byte[]{}));
                AppStateTracker currentPage = WebViewController.currentPage;
                PageSaveLambda pageSaveLambda = new PageSaveLambda(webViewActivity, 1);
                W.Wwv(new byte[]{}, new byte[]{});
                WebView webView = WebViewController.webView;
                // With no WebView there is nothing to save, but the popup is still dismissed
                // below.
                if (webView != null) {
                    WebHistoryItem currentItem = webView.copyBackForwardList().getCurrentItem();
                    if (currentItem != null) {
                        title = currentItem.getTitle();
                    } else {
                        title = null;
                    }
                    // A missing current back-forward entry or title leaves pageTitle at its
                    // initial value.
                    if (title != null) {
                        pageTitle = title;
                    }
                    WebView currentWebView = WebViewController.webView;
                    AppWidgetHelper.checkNotNull(currentWebView);
                    // The back-forward list is copied a second time to read the URL from the same
                    // static WebView that was checked above.
                    WebHistoryItem currentUrlItem = currentWebView.copyBackForwardList().getCurrentItem();
                    if (currentUrlItem != null) {
                        url = currentUrlItem.getUrl();
                    } else {
                        url = null;
                    }
                    // A page is saved only when its URL is non-null, non-empty and not rejected by
                    // WebViewController.isEmptyUrl. For example, a null current item gives a null
                    // url, and the save is skipped.
                    if (url != null && url.length() != 0 && !WebViewController.isEmptyUrl(url)) {
                        PriApp priApp = PriApp.instance;
                        // The save runs asynchronously on the context returned by vMMWvv, so
                        // onClick returns without waiting. HistorySaveCoroutine receives the URL,
                        // the title and a PageSaveLambda bound to this activity.
                        CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new HistorySaveCoroutine(url, pageTitle, pageSaveLambda, null));
                    }
                }
                PopupWindow popupWindow = (PopupWindow) popupHolder.value;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return;
            }
            case 1: {
                String openMode = WebViewActivity.EXTRA_OPEN_MODE;
                AppWidgetHelper.checkParam(webViewActivity, W.Wwv(new byte[]{}, new byte[]{}));
                AppWidgetHelper.checkParam(popupHolder, W.Wwv(new byte[]{}, new byte[]{}));
                // The bookmarks screen starts on top of this activity, which stays open; only the
                // popup closes.
                webViewActivity.startActivity(new Intent(webViewActivity, BookmarksActivity.class));
                PopupWindow popupWindow = (PopupWindow) popupHolder.value;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return;
            }
            case 2: {
                String openMode = WebViewActivity.EXTRA_OPEN_MODE;
                AppWidgetHelper.checkParam(webViewActivity, W.Wwv(new byte[]{}, new byte[]{}));
                AppWidgetHelper.checkParam(popupHolder, W.Wwv(new byte[]{}, new byte[]{}));
                // Like mode 1, the history screen opens without finishing this activity.
                webViewActivity.startActivity(new Intent(webViewActivity, HistoryActivity.class));
                PopupWindow popupWindow = (PopupWindow) popupHolder.value;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return;
            }
            default: {
                String openMode = WebViewActivity.EXTRA_OPEN_MODE;
                AppWidgetHelper.checkParam(popupHolder, W.Wwv(new byte[]{}, new byte[]{}));
                AppWidgetHelper.checkParam(webViewActivity, W.Wwv(new byte[]{}, new byte[]{}));
                AppStateTracker currentPage = WebViewController.currentPage;
                // This call comes before finish(), so the static WebViewController already holds
                // the new URL when the activity goes away.
                WebViewController.updateUrl("", true);
                PopupWindow popupWindow = (PopupWindow) popupHolder.value;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                webViewActivity.finish();
                return;
            }
        }
    }

    /**
     * Takes the same three values as the other constructor in a different order and sets the same
     * fields.
     */
    public MenuClickListener(PopupHolder popupHolder, WebViewActivity webViewActivity, int i) {
        this.mode = i;
        this.popup = popupHolder;
        this.activity = webViewActivity;
    }
}
