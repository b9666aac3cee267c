/*
 * Handles a click on one page entry for an adapter, with kind choosing the action. Kind 0 launches
 * a coroutine that removes the page, and every other kind switches the web view controller to that
 * page. In both branches an AdapterNotifier wrapping the adapter is passed along as the callback:
 * it is built with 1 for removal and with 2 for switching.
 */
package app.renritix;

import app.adapter.MultiTypeAdapter;
import app.lockfree.CoroutineLauncher;
import app.model.AppStateTracker;
import app.webview.WebViewController;
import runtime.AppWidgetHelper;

import android.view.View;

import com.ralletia.browser.PriApp;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 removes the page, and any other value switches to it.
     */
    public final int kind;
    public final AppStateTracker entry;
    public final MultiTypeAdapter target;

    public ActionClickListener(AppStateTracker entry, MultiTypeAdapter target, int kind) {
        this.kind = kind;
        this.entry = entry;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals so both branches check and use the same two references.
        MultiTypeAdapter adapter = target;
        AppStateTracker page = entry;
        switch (kind) {
            case 0: {
                AppWidgetHelper.requireParameter(page, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                AppWidgetHelper.requireParameter(adapter, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ArrayList arrayList = CacheManager.entries;
                AdapterNotifier listener = new AdapterNotifier(adapter, 1);
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                PriApp app = PriApp.instance;
                // Removal runs asynchronously in RemovePageAction on the dispatcher returned by
                // vMMWvv, so onClick returns before the page is gone.
                CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new RemovePageAction(page, listener, null));
                return;
            }
            default: {
                AppWidgetHelper.requireParameter(page, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                AppWidgetHelper.requireParameter(adapter, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                AppStateTracker current = WebViewController.currentPage;
                // Switching hands the controller its own notifier, so the adapter is reached
                // through the same callback type that removal uses.
                WebViewController.switchPage(page, new AdapterNotifier(adapter, 2));
                return;
            }
        }
    }
}
