/*
 * Handles one click on the browser screen's action controls, with the integer action chosen at
 * construction deciding what happens on the given WebViewActivity. Action 0 opens SearchActivity
 * through the activity's result launcher. Action 1 passes the current page URL to CacheManager and
 * then opens AddTabActivity. Action 2 stores the activity's pending IdUrlPair in CacheRegistry,
 * keyed by the current URL's host. Any other value navigates back. The handler reads and writes
 * static state held in WebViewController and CacheRegistry rather than state of its own.
 */
package app.browser.webui;

import app.renritix.CacheManager;

import app.webview.CacheRegistry;
import app.webview.CustomViewListener;
import app.webview.IdUrlPair;
import app.webview.WebViewController;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralletia.browser.R;
import com.ralletia.browser.web.tab.AddTabActivity;
import com.ralletia.browser.web.webview.SearchActivity;
import com.ralletia.browser.web.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;

import runtime.AppWidgetHelper;

import app.model.AppStateTracker;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final com.ralletia.browser.web.webview.WebViewActivity activity;

    public ActionClickListener(com.ralletia.browser.web.webview.WebViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int argColon = this.action;
        com.ralletia.browser.web.webview.WebViewActivity activity = this.activity;
        // Only 0, 1 and 2 have their own branches, so every other value, negatives included, takes
        // the default back-navigation branch.
        switch (argColon) {
            case 0: {
                String str = WebViewActivity.EXTRA_OPEN_MODE;
                String tabArg = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.checkNotNullParameter(activity, tabArg);
                ActivityResultLauncher launcher = activity.fileLauncher;
                // When fileLauncher is unset, no search screen is opened, but the fade transition
                // below is still applied.
                if (launcher != null) {
                    Intent searchIntent = new Intent(activity, SearchActivity.class);
                    // Sends open mode 1 to SearchActivity, so the screen it opens depends on how
                    // that extra is read there.
                    searchIntent.putExtra(WebViewActivity.EXTRA_OPEN_MODE, 1);
                    launcher.launch(searchIntent);
                }
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            }
            case 1: {
                String str = WebViewActivity.EXTRA_OPEN_MODE;
                String contextArg = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.checkNotNullParameter(activity, contextArg);
                AppStateTracker pageState = WebViewController.currentPage;
                // A null current page or an empty URL skips the copy, and the add-tab screen still
                // opens.
                if (pageState != null && pageState.url.length() != 0) {
                    CustomViewListener listener = WebViewController.viewListener;
                    ConstraintLayout rootView = null;
                    if (listener != null) {
                        // The cast succeeds only if viewListener is a WebViewActivity, and any
                        // other implementation throws ClassCastException here.
                        rootView = ((WebViewActivity) listener).getRootLayout();
                    }
                    if (rootView != null) {
                        ArrayList entries = CacheManager.entries;
                        CacheManager.applyTextToView(rootView, pageState.url);
                    }
                }
                activity.startActivity(new Intent(activity, AddTabActivity.class));
                return;
            }
            case 2: {
                String str = WebViewActivity.EXTRA_OPEN_MODE;
                String webviewArg = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.checkNotNullParameter(activity, webviewArg);
                HashMap registry = CacheRegistry.entriesByUrl;
                String currentUrl = activity.currentUrl;
                IdUrlPair idPair = activity.pendingPair;
                // All three must hold: a null or empty URL, or no pending pair, records nothing,
                // and the action layout is still hidden.
                if (currentUrl != null && currentUrl.length() != 0 && idPair != null) {
                    // Remember the page entry under the host of the current URL
                    try {
                        Uri uri = Uri.parse(currentUrl);
                        String host = uri.getHost();
                        if (host != null && host.length() != 0) {
                            CacheRegistry.entriesByUrl.put(host, idPair);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                activity.hideActionLayout();
                return;
            }
            default: {
                String str = WebViewActivity.EXTRA_OPEN_MODE;
                String clickArg = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.checkNotNullParameter(activity, clickArg);
                AppStateTracker page = WebViewController.currentPage;
                // When there is no history to go back to, the URL is cleared to an empty string
                // and the activity's own back handling runs, which can close the screen.
                boolean back = WebViewController.goBack();
                if (back) {
                    activity.hideActionLayout();
                } else {
                    activity.hideActionLayout();
                    String blank = "";
                    WebViewController.updateUrl(blank, true);
                    activity.onBackPressed();
                }
                return;
            }
        }
    }
}
