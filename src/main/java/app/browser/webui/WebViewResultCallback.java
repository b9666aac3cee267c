/*
 * Receives activity results for WebViewActivity, with mode choosing how each result is read. Mode
 * 0 takes a URL string from the returned intent and loads it in the activity. Any other mode hands
 * a picked file URI to the activity's pending WebView file-chooser callback.
 */
package app.browser.webui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.facebook.appevents.W;
import com.ralletia.browser.web.webview.WebViewActivity;

import runtime.AppWidgetHelper;

public final class WebViewResultCallback implements ActivityResultCallback {

    public final WebViewActivity activity;
    public final int mode;

    public WebViewResultCallback(WebViewActivity webViewActivity, int i) {
        this.mode = i;
        this.activity = webViewActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent intent;
        Uri data;
        String url = null;
        WebViewActivity activity = this.activity;
        switch (mode) {
            case 0:
                ActivityResult urlResult = (ActivityResult) obj;
                String openModeForUrl = WebViewActivity.EXTRA_OPEN_MODE;
                AppWidgetHelper.checkParam(activity, W.Wwv(new byte[]{}, new byte[]{}));
                Intent resultIntent = urlResult.getData();
                if (resultIntent != null) {
                    url = resultIntent.getStringExtra(WebViewActivity.EXTRA_URL);
                }
                // A missing intent, a missing extra or an empty string loads nothing; here break
                // and return end the method the same way.
                if (url != null && url.length() != 0) {
                    activity.loadPage(url);
                    break;
                }
                return;
            default:
                ActivityResult fileResult = (ActivityResult) obj;
                String openModeForFile = WebViewActivity.EXTRA_OPEN_MODE;
                AppWidgetHelper.checkParam(activity, W.Wwv(new byte[]{}, new byte[]{}));
                intent = fileResult.getData();
                if (intent != null) {
                    data = intent.getData();
                } else {
                    data = null;
                }
                ValueCallback<Uri[]> valueCallback = activity.filePathCallback;
                if (valueCallback != null) {
                    // A result without a data URI is sent as null rather than an empty array,
                    // which a WebView file chooser treats as cancelled.
                    valueCallback.onReceiveValue(data != null ? new Uri[]{data} : null);
                }
                // The callback is cleared after each result so a later result cannot answer the
                // same chooser request again; if no callback is set, the result is dropped.
                activity.filePathCallback = null;
                break;
        }
    }
}
