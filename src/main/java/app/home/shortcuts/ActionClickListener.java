/*
 * Routes a click to one of many unrelated handlers, picked by an integer action code fixed at
 * construction. The target object is stored untyped and cast in each branch to the type that code
 * expects. Ten of the codes close a screen by calling onBackPressed on an activity. Others flip a
 * stored flag and its icon, cancel or dismiss a dialog, move a shared WebView forward, clear or
 * mask an input field, or start a background data load for an adapter. The creator must pair each
 * code with the matching target type, or the first click fails with ClassCastException.
 */
package app.home.shortcuts;

import app.webview.WebViewController;

import app.lockfree.CoroutineLauncher;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.internal.CancelableDialog;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.news.activity.NewsActivity;
import com.ralletia.browser.store.activity.WebStoreActivity;
import com.ralletia.browser.virus.activity.VirusResultActivity1;
import com.ralletia.browser.virus.activity.VirusResultActivity2;
import com.ralletia.browser.virus.activity.VirusScanningActivity;
import com.ralletia.browser.weather.activity.WeatherActivity;
import com.ralletia.browser.web.bookmarks.BookmarksActivity;
import com.ralletia.browser.web.history.HistoryActivity;
import com.ralletia.browser.web.tab.AddTabActivity;
import com.ralletia.browser.web.webview.WebViewActivity;

import app.bridge.ImageHolder;
import app.storage.MmkvStore;
import app.renritix.AdapterNotifier;
import app.renritix.CacheManager;
import app.renritix.WebDataContinuation;
import app.adapter.MultiTypeAdapter;
import app.adapter.StatusActivity;
import app.ui.list.ItemAdapter;
import analytics.AnalyticsHolder;
import runtime.AppWidgetHelper;
import runtime.PopupHolder;
import app.inputicons.ClearTextAction;
import app.inputicons.IconAction;
import app.inputicons.PasswordToggleAction;
import app.dialogs.CallbackDialog;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick: 0 to 20 have their own handlers, and every other value,
     * including negatives, reaches the default branch.
     */
    public final int action;
    /**
     * Despite its name this may be an adapter, a dialog, an ad, a popup holder or an input-icon
     * helper; it must be the type that the action's branch casts to.
     */
    public final Object activity;

    /**
     * Takes the target first and the action code second; nothing is checked here, so a wrong
     * pairing surfaces only on click.
     */
    public ActionClickListener(Object obj, int i) {
        this.action = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        // Read once so that every branch casts the same reference.
        Object obj = this.activity;
        switch (this.action) {
            case 0:
                String argName2 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                ImageHolder imageHolder = (ImageHolder) obj;
                // Fails fast on a null target before any stored state changes; the same guard
                // comes before most branches.
                AppWidgetHelper.checkNotNullParameter(imageHolder, argName2);
                // Stores the negation of the current isActive result, and the branch then reads
                // isActive again to choose the icon and whether to log.
                boolean z = !MmkvStore.isActive();
                MmkvStore.getInstance().putBoolean(com.facebook.appevents.W.Wwv(new byte[0], new byte[0]), z);
                ((ImageView) imageHolder.iconView).setImageResource(MmkvStore.isActive() ? 2131755223 :
                        2131755222);
                // The analytics event is sent only when the flag reads active after the write, so
                // turning it off records nothing.
                if (MmkvStore.isActive()) {
                    String eventName = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                    com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                    AnalyticsHolder.getInstance().analytics.zza(eventName,
                            (Bundle) null);
                    return;
                }
                return;
            case 1:
                String argName3 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                StatusActivity statusActivity = (StatusActivity) obj;
                AppWidgetHelper.checkNotNullParameter(statusActivity, argName3);
                // Hands off to the activity's own back handling, so the screen closes or steps
                // back as that activity defines; codes 2 to 5, 7, 16 and 18 to 20 do the same for
                // their own activities.
                statusActivity.onBackPressed();
                return;
            case 2:
                int i = WebStoreActivity.FIRST_INDEX;
                String argName4 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                WebStoreActivity webStoreActivity = (WebStoreActivity) obj;
                AppWidgetHelper.checkNotNullParameter(webStoreActivity, argName4);
                webStoreActivity.onBackPressed();
                return;
            case 3:
                String str = HistoryActivity.EXTRA_FLAG;
                String argName5 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                HistoryActivity historyActivity = (HistoryActivity) obj;
                AppWidgetHelper.checkNotNullParameter(historyActivity, argName5);
                historyActivity.onBackPressed();
                return;
            case 4:
                String str2 = BookmarksActivity.EXTRA_FLAG;
                String argName6 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                BookmarksActivity bookmarksActivity = (BookmarksActivity) obj;
                AppWidgetHelper.checkNotNullParameter(bookmarksActivity, argName6);
                bookmarksActivity.onBackPressed();
                return;
            case 5:
                int i2 = WeatherActivity.NONE;
                String argName7 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                WeatherActivity weatherActivity = (WeatherActivity) obj;
                AppWidgetHelper.checkNotNullParameter(weatherActivity, argName7);
                weatherActivity.onBackPressed();
                return;
            case 6:
                String argName8 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                ItemAdapter itemAdapter = (ItemAdapter) obj;
                AppWidgetHelper.checkNotNullParameter(itemAdapter, argName8);
                // Calls the adapter's listener with a null argument, so that listener must accept
                // null.
                itemAdapter.listener.invoke((Object) null);
                return;
            case 7:
                int i3 = NewsActivity.INITIAL_STATE;
                String argName9 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                NewsActivity newsActivity = (NewsActivity) obj;
                AppWidgetHelper.checkNotNullParameter(newsActivity, argName9);
                newsActivity.onBackPressed();
                return;
            case 8:
                // Passes the ad object and the clicked view to a static method on the native ad
                // view class; no null guard runs for this target.
                MaxNativeAdView.VvVvVw((MaxNativeAd) obj, view);
                return;
            case 9:
                CancelableDialog dialog = (CancelableDialog) obj;
                // The guard is given an empty argument name, so a null target fails without naming
                // a parameter.
                AppWidgetHelper.checkNotNullParameter(dialog, "");
                dialog.cancel();
                return;
            case 10:
                com.facebook.login.TapAction loginHandler = (com.facebook.login.TapAction) obj;
                AppWidgetHelper.checkNotNullParameter(loginHandler, "");
                loginHandler.V();
                return;
            case 11:
                ((com.google.android.material.datepicker.PickerAction) obj).nVMMmwMm();
                throw null;
            case 12:
                String str3 = WebViewActivity.EXTRA_OPEN_MODE;
                String argName10 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                PopupHolder popupHolder = (PopupHolder) obj;
                AppWidgetHelper.checkNotNullParameter(popupHolder, argName10);
                // The WebView is a static field on the controller, so this acts on whichever page
                // it currently holds, not one tied to this popup.
                WebView webView = WebViewController.webView;
                // With no WebView or no forward history, navigation is skipped and only the popup
                // is closed.
                if (webView != null && webView.canGoForward()) {
                    WebView webView2 = WebViewController.webView;
                    // Re-reads the static field and asserts it is still set before navigating.
                    AppWidgetHelper.checkNotNull(webView2);
                    webView2.goForward();
                }
                // The popup sits in a mutable holder and may still be null there; dismiss is then
                // skipped.
                PopupWindow popupWindow = (PopupWindow) popupHolder.value;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 13:
                ClearTextAction clearTextAction = (ClearTextAction) obj;
                EditText editText = clearTextAction.editText;
                // With no EditText attached, both the clear and the icon refresh are skipped.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears the Editable in place, so the field keeps the same text object
                        // and any listeners on it.
                        text.clear();
                    }
                    // Refreshes the icon after clearing so that it reflects the now-empty field.
                    clearTextAction.refreshIcon();
                    return;
                }
                return;
            case 14:
                ((IconAction) obj).handleClick();
                return;
            case 15:
                PasswordToggleAction passwordToggle = (PasswordToggleAction) obj;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // Saves the caret position before swapping the transformation so it can be put
                    // back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.textView;
                    // Any state other than an active password mask, including no transformation at
                    // all, becomes masked; a masked field switches to plain text.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.textView.setTransformationMethod(null);
                    }
                    // A negative end means there is no selection, so nothing is restored.
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    // Updates the toggle icon to match the new masked or plain state.
                    passwordToggle.refreshIcon();
                    return;
                }
                return;
            case 16:
                int i4 = AddTabActivity.TYPE_HOME;
                String argName11 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                AddTabActivity addTabActivity = (AddTabActivity) obj;
                AppWidgetHelper.checkNotNullParameter(addTabActivity, argName11);
                addTabActivity.onBackPressed();
                return;
            case 17:
                String argName12 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) obj;
                AppWidgetHelper.checkNotNullParameter(multiTypeAdapter, argName12);
                ArrayList arrayList = CacheManager.entries;
                // Wraps the adapter in a notifier with mode 0 and hands it to a
                // WebDataContinuation started through CoroutineLauncher, so the click returns
                // without waiting for the work.
                AdapterNotifier adapterNotifier = new AdapterNotifier(multiTypeAdapter, 0);
                com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                PriApp priApp = PriApp.instance;
                CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new WebDataContinuation(adapterNotifier, null));
                return;
            case 18:
                int i5 = VirusResultActivity1.INITIAL_STATE;
                String argName13 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                VirusResultActivity1 virusResultActivity1 = (VirusResultActivity1) obj;
                AppWidgetHelper.checkNotNullParameter(virusResultActivity1, argName13);
                virusResultActivity1.onBackPressed();
                return;
            case 19:
                int i6 = VirusResultActivity2.DEFAULT_STATE;
                String argName14 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                VirusResultActivity2 virusResultActivity2 = (VirusResultActivity2) obj;
                AppWidgetHelper.checkNotNullParameter(virusResultActivity2, argName14);
                virusResultActivity2.onBackPressed();
                return;
            case 20:
                int i7 = VirusScanningActivity.DEFAULT_STATE;
                String argName15 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                VirusScanningActivity virusScanningActivity = (VirusScanningActivity) obj;
                AppWidgetHelper.checkNotNullParameter(virusScanningActivity, argName15);
                virusScanningActivity.onBackPressed();
                return;
            // Reached by any action value not listed above.
            default:
                String argName16 = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                CallbackDialog callbackDialog = (CallbackDialog) obj;
                AppWidgetHelper.checkNotNullParameter(callbackDialog, argName16);
                // Dismisses first, so the callback runs with the dialog already closed and may
                // open another screen.
                callbackDialog.dismiss();
                callbackDialog.callback.invoke();
                return;
        }
    }
}
