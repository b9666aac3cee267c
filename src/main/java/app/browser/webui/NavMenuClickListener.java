/*
 * Handles clicks on two controls of the browser layout, with the action fixed at construction.
 * Action 0 builds an overflow popup anchored to the layout's left icon and shows it. The popup's
 * entries are Back, Forward, Find, Reload and Settings, and each gets a listener that shares one
 * PopupHolder so that it can reach the popup once it exists. Any other action toggles between
 * stopping the current load and reloading the page. That choice depends on the activity's
 * isLoading flag and the WebView held statically by WebViewController.
 */
package app.browser.webui;

import app.home.shortcuts.IndexedClickListener;

import app.largefiles.PopupDismissListener;

import app.startup.AppUtils;

import views.ViewFinder;

import app.webview.WebViewController;

import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralletia.browser.R;
import com.ralletia.browser.web.webview.WebViewActivity;

import runtime.AppWidgetHelper;
import runtime.PopupHolder;

/**
 * Holds the activity, its layout binding and an action code. It does nothing until it is
 * registered as a click listener.
 */
public final class NavMenuClickListener implements View.OnClickListener {
    public final int action;
    public final com.ralletia.browser.web.webview.WebViewActivity activity;
    public final app.ui.binding.BrowserLayoutBinding holder;

    public NavMenuClickListener(com.ralletia.browser.web.webview.WebViewActivity activity, app.ui.binding.BrowserLayoutBinding holder, int action) {
        this.action = action;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int argColon = this.action;
        app.ui.binding.BrowserLayoutBinding holder = this.holder;
        com.ralletia.browser.web.webview.WebViewActivity activity = this.activity;
        // Action 0 opens the popup menu, and every other value runs the stop/reload toggle.
        switch (argColon) {
            case 0: {
                String str = WebViewActivity.EXTRA_OPEN_MODE;
                String str2 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.checkNotNullParameter(activity, str2);
                String leftClause = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.checkNotNullParameter(holder, leftClause);
                String rightClause = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                ImageView ivLeft = holder.leftIcon;
                AppWidgetHelper.checkNotNullExpressionValue(ivLeft, rightClause);
                // The holder is created before the PopupWindow so the entry listeners can capture
                // it now. Its value is filled in once the window is built below.
                PopupHolder popupHolder = new PopupHolder();
                // Inflated with no parent, so the popup's root must be a FrameLayout for the cast
                // further down to succeed.
                View inflated = AppUtils.getLayoutInflater(activity).inflate(R.layout.popup_menu, null, false);

                // The five lookups are nested. The first id that is missing throws a
                // NullPointerException naming that resource, and then no listeners are attached
                // and no popup is shown.
                View header = ViewFinder.find(R.id.tvBack, inflated);
                if (header != null) {
                    TextView btnBack = (TextView) header;
                    View subheader = ViewFinder.find(R.id.tvForward, inflated);
                    if (subheader != null) {
                        TextView btnForward = (TextView) subheader;
                        View footer = ViewFinder.find(R.id.tvFind, inflated);
                        if (footer != null) {
                            TextView btnFind = (TextView) footer;
                            View icon = ViewFinder.find(R.id.tvReload, inflated);
                            if (icon != null) {
                                TextView btnReload = (TextView) icon;
                                View title = ViewFinder.find(R.id.tvSetting, inflated);
                                if (title != null) {
                                    TextView btnSettings = (TextView) title;
                                    FrameLayout root = (FrameLayout) inflated;
                                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                    com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                                    // Forward is shown only when the shared WebView exists and can
                                    // go forward. A null WebView hides it with GONE, so it takes
                                    // no space.
                                    WebView webView = WebViewController.webView;
                                    boolean canForward = false;
                                    if (webView != null) {
                                        canForward = webView.canGoForward();
                                    }
                                    btnForward.setVisibility(canForward ? View.VISIBLE : View.GONE);
                                    // Forward uses IndexedClickListener with index 12, and the
                                    // other four use MenuClickListener actions 0 to 3. Two
                                    // constructor overloads are used, one taking the holder first
                                    // and one taking the activity first.
                                    btnForward.setOnClickListener(new IndexedClickListener(popupHolder, 12));
                                    btnBack.setOnClickListener(new MenuClickListener(popupHolder, activity, 0));
                                    btnFind.setOnClickListener(new MenuClickListener(activity, popupHolder, 1));
                                    btnReload.setOnClickListener(new MenuClickListener(activity, popupHolder, 2));
                                    btnSettings.setOnClickListener(new MenuClickListener(popupHolder, activity, 3));
                                    // Both -2 values are WRAP_CONTENT, so the popup is sized by
                                    // its content.
                                    PopupWindow popup = new PopupWindow(root, -2, -2);
                                    popupHolder.value = popup;
                                    // A focusable popup that is also outside-touchable is
                                    // dismissed by a tap outside it, which then runs the dismiss
                                    // listener set below.
                                    popup.setFocusable(true);
                                    ((PopupWindow) popupHolder.value).setOutsideTouchable(true);
                                    PopupWindow pw = (PopupWindow) popupHolder.value;
                                    // PopupDismissListener with action 1 runs on every dismissal.
                                    // Nothing in this class undoes the window alpha change made
                                    // below.
                                    pw.setOnDismissListener(new PopupDismissListener(activity, 1));
                                    // 113 dp is converted to pixels and negated, which moves the
                                    // popup left of the anchor's left edge. For example, a
                                    // conversion result of 339 gives an offset of -339 px.
                                    int xoff = -((int) AppUtils.dpToPx(activity, 113.0f));
                                    ((PopupWindow) popupHolder.value).showAsDropDown(ivLeft, xoff, 0);
                                    // Dim the activity while the popup is shown
                                    Window win = activity.getWindow();
                                    // getAttributes returns the window's parameters, and the alpha
                                    // change takes effect only when they are passed back through
                                    // setAttributes.
                                    android.view.WindowManager.LayoutParams lp = win.getAttributes();
                                    lp.alpha = 0.5f;
                                    activity.getWindow().setAttributes(lp);
                                } else {
                                    argColon = R.id.tvSetting;
                                    String resourceName = inflated.getResources().getResourceName(argColon);
                                    throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName));
                                }
                            } else {
                                throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(inflated.getResources().getResourceName(R.id.tvReload)));
                            }
                        } else {
                            throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(inflated.getResources().getResourceName(R.id.tvFind)));
                        }
                    } else {
                        throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(inflated.getResources().getResourceName(R.id.tvForward)));
                    }
                } else {
                    throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(inflated.getResources().getResourceName(R.id.tvBack)));
                }
                return;
            }
            default: {
                String str = WebViewActivity.EXTRA_OPEN_MODE;
                String tab = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.checkNotNullParameter(activity, tab);
                String scope = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.checkNotNullParameter(holder, scope);
                // isLoading selects the branch. While a load is in progress, the click stops it,
                // hides the progress bar, clears the flag and swaps the right icon. Otherwise the
                // click reloads the page, and does nothing if the WebView is null.
                if (activity.isLoading) {
                    WebView webView = WebViewController.webView;
                    if (webView != null) {
                        webView.stopLoading();
                    }
                    String commitTime = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                    ProgressBar pb = holder.progressBar;
                    AppWidgetHelper.checkNotNullExpressionValue(pb, commitTime);
                    pb.setVisibility(View.GONE);
                    // Resets progress to 0 so a later load does not briefly show the old value.
                    pb.setProgress(0);
                    activity.isLoading = false;
                    holder.rightIcon.setImageResource(R.drawable.edit_search);
                } else {
                    WebView webView = WebViewController.webView;
                    if (webView != null) {
                        webView.reload();
                    }
                }
                return;
            }
        }
    }
}
