/*
 * One receiver class serves several screens. The constructor stores the owning screen as an
 * untyped target plus a kind number, and onReceive dispatches on the kind to that screen's
 * handler. Kinds 3, 6 and 13 ignore the intent and hand a callback to CacheManager, while kind 2
 * and the default pass the intent to a static handler.
 */
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import actions.ResumeAction;

import app.home.shortcuts.ShortcutsFragment;
import app.home.shortcuts.UiCallback;
import app.home.ui.HomeNavigationCallback;
import app.renritix.CacheManager;

import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.tools.battery.activity.BatteryResultActivity;
import com.ralletia.browser.virus.activity.VirusResultActivity2;
import com.ralletia.browser.web.webview.WebViewActivity;

/**
 * The app's broadcast receiver (its own class despite the package); the kind says whose it is:
 * 2 the battery result screen (a new battery state), 3 the tabs page of Home (the open tabs changed:
 * the list is loaded again), 6 Home (the count of open tabs on its tab bar), 13 the web view (the count
 * on its tabs button), 14 the risky-apps result screen (a package was removed).
 */
public final class ScreenBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * It is cast to the class that the kind expects, so a mismatched target and kind pair fails
     * with ClassCastException on the first broadcast.
     */
    public final Object target;

    public ScreenBroadcastReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 2:
                BatteryResultActivity.onBatteryChanged((BatteryResultActivity) this.target, intent);
                return;
            case 3:
                ShortcutsFragment fragment = (ShortcutsFragment) this.target;
                CacheManager.runOrClear(true, new ResumeAction(fragment, 1));
                return;
            case 6:
                CacheManager.scheduleFileDelete(new HomeNavigationCallback((HomeActivity) this.target, 0));
                return;
            case 13:
                CacheManager.scheduleFileDelete(new UiCallback((WebViewActivity) this.target, 21));
                return;
            // Every kind not listed above, not only 14, lands here and is treated as the
            // risky-apps screen.
            default:
                VirusResultActivity2.onPackageRemoved((VirusResultActivity2) this.target, intent);
                return;
        }
    }
}
