/*
 * Handles a tap on a popup menu entry: it moves the shared WebView one page forward when its
 * history allows, then dismisses the popup held in the PopupHolder.
 */
package app.home.shortcuts;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import app.webview.WebViewController;

import runtime.PopupHolder;

/**
 * A click on an entry of the page's popup menu, by index: 12 steps the page forward and closes the menu.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final PopupHolder popup;
    public final int index;

    public IndexedClickListener(PopupHolder popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The WebView is read from a static field on WebViewController and may be null; in that
        // case the tap only closes the popup.
        WebView webView = WebViewController.webView;
        if (webView != null && webView.canGoForward()) {
            webView.goForward();
        }
        PopupWindow popupWindow = (PopupWindow) this.popup.value;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
