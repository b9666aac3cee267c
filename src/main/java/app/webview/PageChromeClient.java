/*
 * Bridges WebView chrome events to the static state in WebViewController and to the activity
 * registered there as viewListener. Full-screen custom views are stored in WebViewController so
 * that at most one is held at a time. Hiding one notifies the listener and releases WebView's
 * callback. Loading progress is mirrored into the activity's progress bar. File-chooser requests
 * become an intent launched through the activity's mediaLauncher, with the page's callback parked
 * on the activity as filePathCallback.
 */
package app.webview;

import app.model.AppStateTracker;

import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.web.webview.WebViewActivity;

public final class PageChromeClient extends WebChromeClient {

    /**
     * Notifies the listener while customView still holds the view, then clears it and tells
     * WebView the view is gone. When no view is stored nothing happens, so a repeated hide does
     * not call the callback twice.
     */
    @Override
    public final void onHideCustomView() {
        AppStateTracker page = WebViewController.currentPage;
        View view = WebViewController.customView;
        if (view != null) {
            CustomViewListener listener = WebViewController.viewListener;
            if (listener != null) {
                listener.onHideCustomView(view);
            }
            WebViewController.customView = null;
            WebChromeClient.CustomViewCallback callback = WebViewController.customViewCallback;
            if (callback != null) {
                callback.onCustomViewHidden();
            }
            WebViewController.customViewCallback = null;
        }
    }

    /**
     * Copies WebView's progress value onto the activity's progress bar, skipping it once the
     * activity is destroyed. The listener is cast to WebViewActivity, so any other
     * CustomViewListener registered here throws ClassCastException.
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        CustomViewListener listener = WebViewController.viewListener;
        if (listener != null) {
            WebViewActivity activity = (WebViewActivity) listener;

            if (!activity.isDestroyed()) {
                activity.getBinding().progressBar.setProgress(newProgress);
            }
        }
    }

    /**
     * Accepts a view only when none is stored already. A second request or a null view is refused
     * by telling WebView at once that the view is hidden, so the page is not left waiting for a
     * view that never appears.
     */
    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (WebViewController.customView == null && view != null) {
            WebViewController.customView = view;
            WebViewController.customViewCallback = callback;
            CustomViewListener listener = WebViewController.viewListener;
            if (listener != null) {
                listener.onShowCustomView(view);
            }
        } else if (callback != null) {
            callback.onCustomViewHidden();
        }
    }

    /**
     * Every branch returns true, which tells WebView this client has taken over the request and
     * will answer through filePathCallback.
     */
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // With no callback there is nowhere to deliver a chosen file, so the user is only shown a
        // message.
        if (filePathCallback == null) {
            CustomViewListener listener = WebViewController.viewListener;
            if (listener != null) {
                WebViewActivity activity = (WebViewActivity) listener;

                activity.showMessage(2131952123);
            }
            return true;
        }

        CustomViewListener listener = WebViewController.viewListener;
        if (listener != null) {
            WebViewActivity activity = (WebViewActivity) listener;
            String tag = W.Wwv(new byte[]{}, new byte[]{});

            // A destroyed activity ends the request before the callback is stored on it.
            if (activity.isDestroyed()) {
                return true;
            }

            // Kept on the activity so the page's callback outlives this method; the catch block
            // below reads it back from there.
            activity.filePathCallback = filePathCallback;

            try {
                PriApp app = PriApp.instance;
                PriApp acquisition = WmVNvN_2.mn();
                // Set before launching, and set back to false by the catch block if building or
                // launching the intent fails.
                acquisition.restoreSession = true;

                ActivityResultLauncher launcher = activity.mediaLauncher;
                if (launcher != null) {
                    String action = W.Wwv(new byte[]{}, new byte[]{});
                    Intent intent = new Intent(action);
                    String mimeType = W.Wwv(new byte[]{}, new byte[]{});
                    intent.setType(mimeType);

                    // The page's accepted types are added only when WebView supplied parameters;
                    // without them the intent carries just its single MIME type.
                    if (fileChooserParams != null) {
                        String extra = W.Wwv(new byte[]{}, new byte[]{});
                        String[] types = fileChooserParams.getAcceptTypes();
                        intent.putExtra(extra, types);
                    }
                    launcher.launch(intent);
                }
            }
            catch (Exception e) {
                // Any exception while building or launching the intent lands here, undoing the
                // restoreSession flag before the page's callback is answered.
                e.printStackTrace();
                PriApp app = PriApp.instance;
                PriApp acquisition = WmVNvN_2.mn();
                acquisition.restoreSession = false;

                // Release the pending callback so the page is not left waiting
                ValueCallback callback = activity.filePathCallback;
                if (callback != null) {
                    callback.onReceiveValue(null);
                }
                activity.filePathCallback = null;
            }
        }
        return true;
    }
}
