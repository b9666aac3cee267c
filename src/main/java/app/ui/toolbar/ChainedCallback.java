/*
 * A callback whose behaviour depends on variant and on what target holds; each method casts target
 * to the type it needs and throws ClassCastException on a mismatch. For menu events, variant 2
 * treats target as an ActionMenuView and other variants treat it as a Toolbar. The int-only
 * constructor sets target to a latch that the task listener methods count down, or to a deque that
 * recycle fills. The view methods collect visible root views and describe the output device as
 * JSON.
 */
package app.ui.toolbar;

import menu.MenuDispatcher;
import menu.MenuEvent;

import session.ViewEntry;

import output.OutputSolver;

import tracking.Logger;
import tracking.TlsConstants;

import android.app.UiModeManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.vmmNMmV;

import com.bumptech.glide.manager.vn_2;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import device.DeviceInfo;

import cache.state.ListenerRegistry;

import pool.PooledEntry;

import state.DeviceTypeMap;
import state.JsonFactory;

import settings.Settings;
import settings.SettingsJsonTransform;

import walker.ViewSink;

import widget.ToolbarItemListener;

import text.CharTable;

import common.MenuItemClickHandler;
import common.MenuPresenter;
import common.TimeProvider;

public final class ChainedCallback implements ViewReporter, MenuDispatcher, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int variant;
    public final Object target;

    public ChainedCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // app.ui.toolbar.ViewReporter
    public void reportViews(View anchorView, JSONObject outputDevice, ViewFinder viewFinder, boolean flag, boolean forwardedFlag) {
        ArrayList debugRoots = new ArrayList();
        ListenerRegistry instance = ListenerRegistry.instance;
        if (instance != null) {
            Collection pending = Collections.unmodifiableCollection(instance.pending);
            // Roots are deduplicated by identity, and the capacity hint is twice the pending count
            // plus 3, for example 11 for 4 pending entries.
            IdentityHashMap seen = new IdentityHashMap((pending.size() * 2) + 3);
            for (ViewEntry viewEntry : (Collection<ViewEntry>) pending) {
                View liveView = (View) viewEntry.ref.get();
                // Entries whose view has been collected, is detached, or is not shown are skipped.
                if (liveView != null && liveView.isAttachedToWindow() && liveView.isShown()) {
                    View curr = liveView;
                    boolean hidden = false;
                    // Walks up the parent chain: the view or any ancestor with alpha exactly 0
                    // marks the view hidden, and the walk stops at the first parent that is not a
                    // View.
                    while (true) {
                        if (curr == null) {
                            break;
                        } else if (curr.getAlpha() == 0.0f) {
                            hidden = true;
                            break;
                        } else {
                            ViewParent parent = curr.getParent();
                            curr = parent instanceof View ? (View) parent : null;
                        }
                    }
                    if (hidden) continue;
                    View root = liveView.getRootView();
                    if (root != null && !seen.containsKey(root)) {
                        seen.put(root, root);
                        float rootZ = root.getZ();
                        int insertAt = debugRoots.size();
                        // Insertion keeps ascending Z by moving left only past roots with a
                        // greater Z, so roots with equal Z stay in discovery order; a new root at
                        // Z 1 lands between roots at 0 and 2.
                        while (insertAt > 0 && ((View) debugRoots.get(insertAt - 1)).getZ() > rootZ) {
                            insertAt--;
                        }
                        debugRoots.add(insertAt, root);
                    }
                }
            }
        }
        Iterator it = debugRoots.iterator();
        while (it.hasNext()) {
            // Each root goes to viewFinder, which must be a ViewSink, together with target as the
            // ViewReporter and the forwarded flag.
            View root = (View) it.next();
            ((ViewSink) viewFinder).accept(root, (ViewReporter) this.target, outputDevice, forwardedFlag);
        }
    }

    @Override // menu.MenuDispatcher
    public void dispatchToolbarMenu(MenuEvent event) {
        switch (this.variant) {
            case 2:
                // Forwards to the ActionMenuView's dispatcher only when one is set; otherwise the
                // event is dropped.
                MenuDispatcher dispatcher = ((ActionMenuView) this.target).WmnWmwNvM;
                if (dispatcher != null) {
                    dispatcher.dispatchToolbarMenu(event);
                    return;
                }
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                MenuPresenter presenter = toolbar.V.nMNmVMVmVVwvNVN;
                // Providers are notified only when there is no presenter or its menu is not
                // showing.
                if (presenter == null || !presenter.isMenuShowing()) {
                    Iterator it = ((CopyOnWriteArrayList) toolbar.nvwW.n).iterator();
                    while (it.hasNext()) {
                        ((vmmNMmV) it.next()).VvVvVw.mvMmvN(event);
                    }
                    return;
                }
                return;
        }
    }

    public synchronized void recycle(PooledEntry entry) {
        // Key and value are cleared so the pooled entry holds no references while it waits in the
        // deque, and synchronized keeps concurrent recycle calls from touching the deque together.
        entry.key = null;
        entry.value = null;
        ((ArrayDeque) this.target).offer(entry);
    }

    @Override // app.ui.toolbar.ViewReporter
    public JSONObject describeOutputDevice(View view) {
        JSONObject jo = JsonFactory.create(0, 0, 0, 0);
        UiModeManager uiModeManager = DeviceInfo.uiModeManager;
        // Defaults to 2 and becomes TlsConstants.TYPE_OUTPUT only when the UI mode type is 4;
        // without a UiModeManager the default stays.
        int deviceType = 2;
        if (uiModeManager != null) {
            int type = uiModeManager.getCurrentModeType();
            if (type != 1 && type == 4) {
                deviceType = TlsConstants.TYPE_OUTPUT;
            }
        }
        boolean noOutputDevice;
        // Only category 1 counts as having no output device.
        switch (DeviceTypeMap.categories[OutputSolver.resolve(deviceType)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                noOutputDevice = false;
                break;
        }
        try {
            jo.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            Logger.error("Error with setting output device status", e);
        }
        return jo;
    }

    public Settings parseSettings(JSONObject settingsJson) throws JSONException {
        SettingsJsonTransform transform;
        // getInt throws JSONException when settings_version is missing or not a number. Only
        // version 3 gets its own transform; every other version logs an error and falls back to
        // vn_2.
        int i = settingsJson.getInt("settings_version");
        if (i == 3) {
            transform = new com.facebook.vwnvN_2(25);
        } else {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
            transform = new vn_2(25);
        }
        return transform.buildFromJson((TimeProvider) this.target, settingsJson);
    }

    /**
     * All three task outcomes count down the same latch, so a thread waiting on it is released
     * whether the task succeeded, failed or was cancelled.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onFailure(Exception it) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // menu.MenuDispatcher
    public boolean onMenuItemSelected(MenuEvent menuEvent, MenuItem menuItem) {
        switch (this.variant) {
            case 2:
                MenuItemClickHandler clickHandler = ((ActionMenuView) this.target).WVvWvVnWmMN;
                if (clickHandler != null) {
                    // Returns true as soon as one provider of the listener's Toolbar handles the
                    // item, and false when none does or no click handler is set.
                    for (vmmNMmV provider : (CopyOnWriteArrayList<vmmNMmV>) ((Toolbar) ((ToolbarItemListener) clickHandler).target).nvwW.n) {
                        if (provider.VvVvVw.WvWmMMvNWW(menuItem)) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            default:
                ((Toolbar) this.target).getClass();
                return false;
        }
    }

    public ChainedCallback(int size) {
        this.variant = size;
        // Size 5 creates a latch of count 1 for the task listeners; any other size creates an
        // empty deque for recycle.
        switch (size) {
            case 5:
                this.target = new CountDownLatch(1);
                return;
            default:
                char[] chars = CharTable.chars;
                this.target = new ArrayDeque<>(0);
                return;
        }
    }
}
