/*
 * Hosts a browser page screen that places a shared WebView, held in static fields of
 * WebViewController, inside its layout and forwards lifecycle, back navigation and full-screen
 * video events to it. onCreate reads the launch extras and calls attachWebView to reuse the
 * WebView cached for the current page or build and configure a new one. It then wires the header
 * click listeners and loads the requested URL through loadPage or WebViewController.updateUrl.
 * onNewIntent either re-attaches the WebView or loads a new URL, while onResume, onPause and
 * onDestroy resume, pause and detach it. Back presses first close a custom full-screen view, then
 * step back through WebViewController.goBack, and reach the default back handling only when goBack
 * reports no history.
 */
package com.ralletia.browser.web.webview;

import app.compat.IntentExtras;

import app.home.shortcuts.UiCallback;

import app.webview.PageChromeClient;
import app.webview.WebViewController;
import app.webview.CustomViewListener;
import app.webview.IdUrlPair;

import base.BaseBrowserActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ResultContract;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.facebook.internal.ScreenBroadcastReceiver;
import com.ralletia.browser.PriApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import collections.CollectionUtils;

import kotlin.Lazy;
import lazy.LazyKt;

import app.browser.webui.WebViewResultCallback;
import app.browser.webui.ActionClickListener;
import app.browser.webui.NavMenuClickListener;
import webui.WebViewBindingThunk;

import app.ui.binding.BrowserLayoutBinding;

import app.model.AppStateTracker;
import app.model.PageEntry;

import app.renritix.CacheManager;

import ads.PageType;

import app.settings.BrowserSettings;

import app.webview.DownloadHandler;
import app.webview.BrowserWebViewClient;

/**
 * Implements CustomViewListener so that attachWebView can register this activity as
 * WebViewController.viewListener and receive full-screen custom view requests.
 */
public final class WebViewActivity extends BaseBrowserActivity implements CustomViewListener {

    /**
     * Intent extra keys: EXTRA_OPEN_MODE feeds launchMode, EXTRA_URL gives the first page, and
     * EXTRA_INTENT carries a nested Intent whose EXTRA_ACTION decides how its URL is handled.
     */
    public static final String EXTRA_OPEN_MODE = W.Wwv(new byte[]{},
            new byte[]{});

    public static final String EXTRA_URL = W.Wwv(new byte[]{}, new byte[]{});

    public static final String EXTRA_ACTION = W.Wwv(new byte[]{},
            new byte[]{});

    public static final String EXTRA_INTENT = W.Wwv(new byte[]{}, new byte[]{});

    /**
     * Fixed in the constructor to -1 and 1, and returned by getStatusBarMode and getLayoutType
     * respectively.
     */
    public final int activeMode;
    public final int fallbackMode;
    /**
     * Read from EXTRA_OPEN_MODE in onCreate and -1 when absent; finish skips the custom transition
     * only when it is 1.
     */
    public int launchMode = -1;
    public final PageType pageType = PageType.STATUS;

    /**
     * Cleared together with pendingPair by hideActionLayout when the action layout closes.
     */
    public String currentUrl;

    public IdUrlPair pendingPair;

    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
     */
    public final ScreenBroadcastReceiver receiver = new ScreenBroadcastReceiver(this, 13);

    /**
     * Assigned in onCreate; both launchers use ResultContract(3) and differ only in the
     * WebViewResultCallback id, 0 here and 1 for mediaLauncher.
     */
    public ActivityResultLauncher fileLauncher;

    public ValueCallback filePathCallback;
    public boolean uploadPending;

    public boolean isLoading;

    public ActivityResultLauncher mediaLauncher;

    /**
     * getBinding reads this through getValue, so the WebViewBindingThunk runs on first use and the
     * same binding is returned afterwards.
     */
    public final Lazy bindingLazy;

    @Override
    public final int getStatusBarMode() {

        return this.activeMode;
    }

    @Override
    public final int getLayoutType() {

        return this.fallbackMode;
    }

    @Override
    public final PageType getPageType() {
        return this.pageType;
    }

    public final ConstraintLayout getRootLayout() {

        ConstraintLayout root = this.getBinding().rootView;

        return root;
    }
    /**
     * Sets only the field defaults; the binding is not built until first needed.
     */
    public WebViewActivity() {
        this.activeMode = -1;
        this.fallbackMode = 1;
        this.bindingLazy = LazyKt.create(new WebViewBindingThunk(this, 0));
    }

    @Override
    public final BrowserLayoutBinding getBinding() {
        return (BrowserLayoutBinding) this.bindingLazy.getValue();
    }
    /**
     * Skips the toast once the activity is destroyed; duration 0 is Toast.LENGTH_SHORT.
     */
    public final void showMessage(int messageRes) {
        if (!this.isDestroyed()) {
            Toast.makeText(this, messageRes, 0).show();
        }

    }

    public final void loadPage(String url) {
        if (url != null && url.length() != 0) {

            BrowserLayoutBinding binding = this.getBinding();
            binding.subtitleView.setText(url);
            ProgressBar progressBar = binding.progressBar;
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            WebViewController.loadUrl(url);
        }
    }

    // Reuses the cached WebView of the current tab when there is one, otherwise creates and configures a new one.
    public final void attachWebView() {
        AppStateTracker tracker = WebViewController.currentPage;
        W.Wwv(new byte[]{}, new byte[]{});
        // Resets the controller's per-attach flags and custom-view state, and makes this activity
        // the listener for full-screen views.
        WebViewController.ignoreNextNavigation = false;
        WebViewController.keepHistory = false;
        String currentUrl = null;
        WebViewController.customView = null;
        WebViewController.customViewCallback = null;
        WebViewController.viewListener = this;
        // Browser mode 0, mode 1 and any other value each select a different search URL template.
        int mode = BrowserSettings.getBrowserMode();
        WebViewController.searchUrlTemplate = mode != 0
                ? mode != 1
                ? W.Wwv(new byte[]{},
                new byte[]{})
                : W.Wwv(new byte[]{},
                new byte[]{})
                : W.Wwv(new byte[]{},
                new byte[]{});
        AppStateTracker activeTracker = WebViewController.currentPage;
        HashMap webViews = WebViewController.historyMap;
        WebView webView;
        // The labelled block lets the reuse path jump past the creation code once a cached WebView
        // is found. With no current page, or no cached view for it, control falls through to
        // creation.
        reuse: {
            if (activeTracker != null) {
                // The page record and the cached WebView are both looked up by the current
                // tracker's id.
                WebViewController.currentRecord = (PageEntry) WebViewController.entriesByPage.get(activeTracker.id);
                AppStateTracker keyTracker = WebViewController.currentPage;
                webView = (WebView) webViews.get(keyTracker.id);
                WebViewController.webView = webView;
                if (webView != null) {
                    WebViewController.prepareWebView(webView);
                    // The cookie policy is applied again on reuse, so a change to the
                    // blocked-cookies setting also takes effect for this view.
                    boolean cookiesBlocked = BrowserSettings.isCookiesBlocked();
                    CookieManager cookieManager = CookieManager.getInstance();
                    boolean acceptCookies = !cookiesBlocked;
                    cookieManager.setAcceptCookie(acceptCookies);
                    cookieManager.setAcceptThirdPartyCookies(webView, acceptCookies);
                    // A View can have only one parent; without removing it from its old layout,
                    // the addView call below would throw IllegalStateException.
                    ViewParent parent = webView.getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(webView);
                    }
                    break reuse;
                }
            }
            PriApp app = WmVNvN_2.mn();
            // The new WebView is created with the PriApp instance returned by WmVNvN_2.mn() rather
            // than with this activity.
            webView = new WebView(app);
            WebViewController.prepareWebView(webView);
            boolean cookiesBlocked = BrowserSettings.isCookiesBlocked();
            CookieManager cookieManager = CookieManager.getInstance();
            boolean acceptCookies = !cookiesBlocked;
            cookieManager.setAcceptCookie(acceptCookies);
            cookieManager.setAcceptThirdPartyCookies(webView, acceptCookies);
            webView.requestFocusFromTouch();
            webView.setHorizontalFadingEdgeEnabled(true);
            webView.setVerticalFadingEdgeEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            // JavaScript, zoom, wide viewport and file access are turned on, while access from
            // file URLs to other files or origins stays off.
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(true);
            settings.setLoadWithOverviewMode(true);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            settings.setDisplayZoomControls(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setSupportMultipleWindows(false);
            settings.setAllowFileAccess(true);
            settings.setBlockNetworkImage(false);
            settings.setLoadsImagesAutomatically(true);
            settings.setNeedInitialFocus(true);
            settings.setDefaultTextEncodingName(W.Wwv(new byte[]{},
                    new byte[]{}));
            settings.setAllowContentAccess(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            // Mode 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
            settings.setMixedContentMode(2);
            webView.setWebChromeClient(new PageChromeClient());
            webView.setWebViewClient(new BrowserWebViewClient());
            webView.setDownloadListener(new DownloadHandler());
            AppStateTracker keyTracker = WebViewController.currentPage;
            // The new view is cached by page id only when a current page exists; otherwise later
            // attaches cannot find it.
            if (keyTracker != null) {
                webViews.put(keyTracker.id, webView);
            }
            WebViewController.webView = webView;
        }
        // Both paths reach here with WebViewController.webView set, and the view fills
        // overlayLayout with MATCH_PARENT (-1) in both directions.
        this.getBinding().overlayLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        WebView attachedView = WebViewController.webView;
        WebBackForwardList history;
        WebHistoryItem currentItem;
        String title;
        // The title comes from the current back-forward entry; a null at any step of the chain
        // leaves it null.
        if (attachedView != null && (history = attachedView.copyBackForwardList()) != null && (currentItem = history.getCurrentItem()) != null) {
            title = currentItem.getTitle();
        } else {
            title = null;
        }
        // Empty titles, and titles rejected by WebViewController.isInvalidTitle, leave the
        // subtitle unchanged.
        if (title != null && title.length() != 0 && !WebViewController.isInvalidTitle(title)) {
            this.getBinding().subtitleView.setText(title);
        }
        // When history exists, the URL of the last entry is compared with the URL the view
        // currently shows, and it is reloaded only on a mismatch. Example: with a last entry of
        // a.com and a view showing a.com, nothing reloads; a fresh view has no current item, so
        // the local currentUrl stays null and a.com is loaded.
        ArrayList entries = WebViewController.historyStack;
        if (!entries.isEmpty()) {
            String lastUrl = ((PageEntry) CollectionUtils.last(entries)).url;
            WebView shownView = WebViewController.webView;
            if (shownView != null) {
                WebBackForwardList shownHistory = shownView.copyBackForwardList();
                if (shownHistory != null) {
                    WebHistoryItem shownItem = shownHistory.getCurrentItem();
                    if (shownItem != null) {
                        currentUrl = shownItem.getUrl();
                    }
                }
            }
            if (!Objects.equals(currentUrl, lastUrl)) {
                WebViewController.loadUrl(lastUrl);
            }
        }
    }

    /**
     * Ignored after destroy. Otherwise it places the full-screen view in contentLayout, hides the
     * page overlay, sets the decor view's system UI flags to 5894 and requests landscape
     * orientation (0).
     */
    @Override
    public void onShowCustomView(View view) {
        if (!this.isDestroyed()) {
            BrowserLayoutBinding binding = this.getBinding();
            binding.contentLayout.addView(view, new FrameLayout.LayoutParams(-1, -1));
            View contentLayout = binding.contentLayout;
            contentLayout.setVisibility(View.VISIBLE);
            View overlayLayout = binding.overlayLayout;
            overlayLayout.setVisibility(View.GONE);
            this.getWindow().getDecorView().setSystemUiVisibility(5894);
            this.setRequestedOrientation(0);
        }

    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void onHideCustomView(View view) {
        if (!this.isDestroyed()) {
            BrowserLayoutBinding binding = this.getBinding();
            View contentLayout = binding.contentLayout;
            contentLayout.setVisibility(View.GONE);
            binding.contentLayout.removeAllViews();
            View overlayLayout = binding.overlayLayout;
            overlayLayout.setVisibility(View.VISIBLE);
            this.getWindow().getDecorView().setSystemUiVisibility(1792);
            this.setRequestedOrientation(1);
        }

    }

    /**
     * The transition resources are overridden after super.finish, except when launchMode is 1.
     */
    @Override
    public final void finish() {
        super.finish();
        if (this.launchMode != 1) {
            this.overridePendingTransition(2130772016, 2130772019);
        }

    }

    public final void hideActionLayout() {
        this.currentUrl = null;
        this.pendingPair = null;
        View actionLayout = this.getBinding().actionLayout;
        actionLayout.setVisibility(View.GONE);
    }

    /**
     * Handles back in three stages, checked in order: a visible contentLayout, then a visible
     * actionLayout, then plain page history.
     */
    @Override
    public final void onBackPressed() {
        BrowserLayoutBinding binding = this.getBinding();
        View contentLayout = binding.contentLayout;
        // contentLayout is visible while a custom full-screen view is shown. Back then hides that
        // view through the listener and reports it with onCustomViewHidden. Both controller fields
        // are cleared, so a second back press does not repeat this.
        if (contentLayout.getVisibility() == 0) {
            AppStateTracker tracker = WebViewController.currentPage;
            View customView = WebViewController.customView;
            if (customView != null) {
                CustomViewListener listener = WebViewController.viewListener;
                if (listener != null) {
                    listener.onHideCustomView(customView);
                }

                WebViewController.customView = null;
                WebChromeClient.CustomViewCallback callback = WebViewController.customViewCallback;
                if (callback != null) {
                    callback.onCustomViewHidden();
                }

                WebViewController.customViewCallback = null;
            }
        } else {
            View actionLayout = binding.actionLayout;
            if (actionLayout.getVisibility() == 0) {
                AppStateTracker tracker = WebViewController.currentPage;
                // When goBack reports no history, the action layout is closed, the URL is cleared
                // and back is handled again. With actionLayout now gone, the recursive call
                // reaches the last branch, tries goBack once more and can finish the activity.
                if (!WebViewController.goBack()) {
                    this.hideActionLayout();
                    WebViewController.updateUrl("", true);
                    this.onBackPressed();
                } else {
                    this.hideActionLayout();
                }
            } else {
                AppStateTracker tracker = WebViewController.currentPage;
                // With no history left, the controller's URL is cleared and the default handling
                // takes over, which can finish the activity.
                if (!WebViewController.goBack()) {
                    WebViewController.updateUrl("", true);
                    super.onBackPressed();
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.launchMode = this.getIntent().getIntExtra(EXTRA_OPEN_MODE, -1);
        String url = this.getIntent().getStringExtra(EXTRA_URL);
        Intent intent;
        // On API 33 and above, the nested Intent is read through IntentExtras.getParcelable; older
        // versions use getParcelableExtra.
        if (Build.VERSION.SDK_INT >= 33) {
            intent = (Intent) IntentExtras.getParcelable(this.getIntent(), EXTRA_INTENT);
        } else {
            intent = this.getIntent().getParcelableExtra(EXTRA_INTENT);
        }

        BrowserLayoutBinding binding = this.getBinding();

        // attachWebView runs before any URL is loaded, so WebViewController.webView is already set
        // when loadUrl is called.
        this.attachWebView();

        // The click listeners share two classes and are told apart by the trailing id.
        binding.subtitleView.setOnClickListener(new ActionClickListener(this, 0));
        binding.leftIcon.setOnClickListener(new NavMenuClickListener(this, binding, 0));
        binding.headerLayout.setOnClickListener(new ActionClickListener(this, 1));
        binding.rightIcon.setOnClickListener(new NavMenuClickListener(this, binding, 1));
        binding.toolButton.setOnClickListener(new ActionClickListener(this, 2));
        binding.titleView.setOnClickListener(new ActionClickListener(this, 3));

        this.loadPage(url);

        if (intent != null) {
            int action = intent.getIntExtra(EXTRA_ACTION, -1);
            String newUrl = intent.getStringExtra(W.Wwv(new byte[]{}, new byte[]{}));
            if (newUrl != null && newUrl.length() != 0) {
                // Action 1 loads the URL from the nested Intent directly. Any other action shows
                // the same subtitle and progress reset, but hands the URL to
                // WebViewController.updateUrl with false instead of loading it.
                if (action == 1) {
                    this.loadPage(newUrl);
                } else {
                    BrowserLayoutBinding pageBinding = this.getBinding();
                    pageBinding.subtitleView.setText(newUrl);
                    ProgressBar progressBar = pageBinding.progressBar;
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(0);
                    WebViewController.updateUrl(newUrl, false);
                }
            }
        }

        // Activity result launchers must be registered before the activity starts, which is why
        // this happens in onCreate.
        this.fileLauncher = this.registerForActivityResult(new ResultContract(3), new WebViewResultCallback(this, 0));
        // On API 33 and above, the receiver is registered through PlatformCompat.mvMmvN instead of
        // registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            com.google.android.gms.measurement.internal.PlatformCompat.mvMmvN(this, this.receiver,
                    new IntentFilter(W.Wwv(new byte[]{},
                    new byte[]{})));
        } else {
            this.registerReceiver(this.receiver,
                    new IntentFilter(W.Wwv(new byte[]{},
                    new byte[]{})));
        }

        CacheManager.scheduleFileDelete(new UiCallback(this, 21));
        this.mediaLauncher = this.registerForActivityResult(new ResultContract(3), new WebViewResultCallback(this, 1));
    }
    @Override
    public final void onResume() {
        // Forwards the lifecycle to the shared WebView, if one is set, so that its processing
        // resumes and pauses along with the activity.
        super.onResume();
        AppStateTracker tracker = WebViewController.currentPage;
        WebView webView = WebViewController.webView;
        if (webView != null) {
            webView.onResume();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        AppStateTracker tracker = WebViewController.currentPage;
        WebView webView = WebViewController.webView;
        if (webView != null) {
            webView.onPause();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaching the WebView frees the instance cached in WebViewController from this layout,
        // so a later attach can add it to a new parent.
        this.getBinding().overlayLayout.removeAllViews();
        this.unregisterReceiver(this.receiver);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int action = -1;
        if (intent != null) {
            action = intent.getIntExtra(EXTRA_ACTION, -1);
        }

        // Action 1 re-attaches: the current view is removed and paused first, then attachWebView
        // picks up the WebView for the current page. Any other action, including a null intent,
        // passes EXTRA_URL to loadPage, which ignores a null value.
        if (action == 1) {
            this.getBinding().overlayLayout.removeAllViews();
            AppStateTracker tracker = WebViewController.currentPage;
            WebView webView = WebViewController.webView;
            if (webView != null) {
                webView.onPause();
            }

            this.attachWebView();
        } else {
            String newUrl = null;
            if (intent != null) {
                newUrl = intent.getStringExtra(EXTRA_URL);
            }

            this.loadPage(newUrl);
        }

    }

    /**
     * Sets the subtitle to the given text and does nothing once the activity is destroyed.
     */
    public final void updateUrl(String title) {
        if (!this.isDestroyed()) {
            this.getBinding().subtitleView.setText(title);
        }

    }
}
