/*
 * Reacts to a download the page starts, through the activity held in
 * WebViewController.viewListener; only the URL is used.
 */
package app.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.ralletia.browser.R;
import com.ralletia.browser.web.webview.WebViewActivity;

/**
 * A download the page starts is handed to an app that can open its URL; without one the page says so.
 */
public final class DownloadHandler implements DownloadListener {

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                      long contentLength) {
        CustomViewListener listener = WebViewController.viewListener;
        // With no listener, or a null or empty URL, the call ends quietly.
        if (listener == null || url == null || url.length() == 0) {
            return;
        }
        WebViewActivity activity = (WebViewActivity) listener;
        // A destroyed activity neither starts another app nor shows the message.
        if (activity.isDestroyed()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // resolveActivity first checks that some app handles the view intent, because starting one
        // with no handler would throw ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            activity.showMessage(R.string.frame_no_app);
        }
    }
}
