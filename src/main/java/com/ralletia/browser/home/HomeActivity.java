/*
 * Runs the browser's home screen: three fragments in a ViewPager2 kept in step with a TabLayout,
 * plus routing of launch intents to search, web, scan and cleanup screens. onCreate builds the
 * pager and tab wiring, registers the broadcast receiver and, on API 29+, the result launcher.
 * When remote analytics is enabled it then picks one of three things: the default browser role
 * request, the widget pin dialog, or the launch intent. Otherwise it handles the launch intent.
 * onNewIntent sends later intents through the same handleLaunchIntent. onResume closes the current
 * web page, may fetch an ad for the resume slot and starts a config load; onDestroy unregisters
 * the receiver.
 */
package com.ralletia.browser.home;

import app.home.shortcuts.HomeFragment;
import app.home.shortcuts.ShortcutsFragment;
import app.home.shortcuts.SpinnerFragment;

import app.home.ui.EventLogRunnable;
import app.home.ui.HomeActivityResultHandler;
import app.home.ui.HomeLayoutFactory;
import app.home.ui.HomeNavigationCallback;
import app.home.ui.HomePagerAdapter;
import app.home.ui.HomeWeatherNewsCallback;
import app.home.ui.LogOnFailure;

import base.BaseBrowserActivity;

import android.app.role.RoleManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.ResultContract;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.PagerAdapterObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.appevents.W;
import com.facebook.internal.ScreenBroadcastReceiver;
import com.google.android.material.tabs.TabLayout;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.tools.battery.activity.BatteryScanningActivity;
import com.ralletia.browser.tools.browserdata.activity.BrowserDataScanningActivity;
import com.ralletia.browser.tools.largefiles.activity.ScanningLargeFilesActivity;
import com.ralletia.browser.tools.memory.activity.MemoryScanningActivity;
import com.ralletia.browser.tools.scan.activity.ScanningScanActivity;
import com.ralletia.browser.web.webview.SearchActivity;
import com.ralletia.browser.web.webview.WebViewActivity;
import com.ralletia.browser.widget.FuncWidgetProvider;

import java.util.ArrayList;
import java.util.HashMap;

import collections.CollectionUtils;

import kotlin.Lazy;
import lazy.LazyKt;
import core.TabDescriptor;

import app.ui.binding.PagerTabsBinding;

import app.model.AppStateTracker;

import adconfig.CacheState;

import app.location.LocationSource;

import ads.AdPresenter;
import ads.PageType;

import analytics.AnalyticsHolder;

import app.webview.WebViewController;

import dialogs.ShortcutPinDialog;

import app.storage.MmkvStore;

import com.tencent.mmkv.MMKV;

import analytics.Analytics;

import app.startup.AppUtils;

import app.bitmap.NotificationAction;

import app.widget.provider.LegacyScanTypeEnum;

import app.battery.result.PlatformApiHelper;

import app.store.ConfigStore;

import tablayout.TabLayoutMediator;

import tabsync.TabLayoutPageChangeListener;
import tabsync.TabLayoutPageSelectedListener;

import pagecallbacks.PageChangeCallback;

import app.cache.registry.CacheRegistry;
import app.cache.registry.StatusStore;

import ads2.AdCache;

import app.functional.ThunkSupplier;
import app.functional.UnaryFunction;

/**
 * Overrides BaseBrowserActivity's hooks to report PageType.HOME, layout type 1 and no edge-to-edge
 * drawing.
 */
public final class HomeActivity extends BaseBrowserActivity {

    /**
     * Assigned 0 in the static block at the end of the class; page 0 is also where onBackPressed
     * sends the pager.
     */
    public static final int startTabIndex;

    /**
     * Null until onCreate registers it, and it stays null below API 29, so
     * requestDefaultBrowserRole checks it before every launch.
     */
    public ActivityResultLauncher requestRoleLauncher;
    /**
     * Written by requestDefaultBrowserRole on API 29+ before any intent is launched, including
     * when no launcher exists.
     */
    public ThunkSupplier pendingPermissionCallback;
    public final ArrayList pendingActions = new ArrayList<>();
    /**
     * While false, onResume enters the ad branch without asking StatusStore whether
     * PageType.RESUME is blocked.
     */
    public boolean resumeChecked;

    /**
     * Built on the first getBinding call; onCreate calls getBinding only after super.onCreate has
     * run.
     */
    public final Lazy binding = LazyKt.lazy(new HomeLayoutFactory(this, 0));

    /**
     * Holds three descriptors, one for each of the three pages onCreate creates.
     */
    public final ArrayList tabDescriptors = CollectionUtils.arrayListOf(new TabDescriptor[]{
            new TabDescriptor(2131755226, 2131755227, 2131951881),
            new TabDescriptor(2131755228, 2131755229, 2131952151),
            new TabDescriptor(2131231322, 2131231319, 2131952144)
    });

    /**
     * Returned as the layout type. Page 1 is also the page onCreate selects while the first-run
     * flag is still set.
     */
    public final int homeTabIndex = 1;
    /**
     * One instance serves both registration in onCreate and unregisterReceiver in onDestroy, so
     * the two calls refer to the same receiver.
     */
    public final ScreenBroadcastReceiver broadcastReceiver = new ScreenBroadcastReceiver(this, 6);
    
    public final PageType currentPage = PageType.HOME;

    @Override
    public final PageType getPageType() {
        return this.currentPage;
    }

    @Override
    public final int getLayoutType() {
        return this.homeTabIndex;
    }

    @Override
    public final PagerTabsBinding getBinding() {
        // The first call builds the binding through HomeLayoutFactory, and later calls return the
        // same object.
        return (PagerTabsBinding) this.binding.getValue();
    }

    @Override
    public final boolean isEdgeToEdgeEnabled() {
        return false;
    }

    /**
     * Returns true only when it shows ShortcutPinDialog, which tells onCreate to skip the launch
     * intent. All three checks must pass: the stored flag (true when absent), pin support on API
     * 26+, and no widget of FuncWidgetProvider placed. The flag is not changed here, so the dialog
     * can come back on each start while these hold.
     */
    public final boolean showWidgetPinDialogIfNeeded() {
        MMKV mmkvStore = MmkvStore.getInstance();
        String str2 = W.Wwv(new byte[]{}, new byte[]{});
        if (mmkvStore.getBoolean(str2, true)) {
            W.Wwv(new byte[]{}, new byte[]{});
            
            // isRequestPinAppWidgetSupported exists only from API 26, so the short-circuit keeps
            // it from running on older devices.
            boolean isSupported = Build.VERSION.SDK_INT >= 26 && AppWidgetManager.getInstance(this).isRequestPinAppWidgetSupported();
            if (isSupported) {
                W.Wwv(new byte[]{}, new byte[]{});
                
                int[] appWidgetIds = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, FuncWidgetProvider.class));
                
                // Offer pinning only while no widget of this provider is placed
                if (appWidgetIds.length == 0) {
                    new ShortcutPinDialog(this, true).show();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps an int extra to a screen. The callback gets FALSE when nothing is launched and TRUE
     * after a launch, except in the weather and config branches, which hand it to
     * HomeWeatherNewsCallback. An unmatched type launches nothing and never calls the callback.
     */
    public final void handleLaunchIntent(Intent intent, UnaryFunction callback) {
        if (intent == null) {
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
                return;
            }
            return;
        }

        // -1 marks the extra as absent, which sends control to the second extra.
        int notificationType = intent.getIntExtra(W.Wwv(new byte[]{}, new byte[]{}), -1);

        if (notificationType == -1) {
            int typeOrdinal = intent.getIntExtra(
                    W.Wwv(new byte[]{}, new byte[]{})
                    , -1);

            // Zero and negative values count as absent. For example, a second extra of 3 passes
            // this check, opens WebViewActivity and reports TRUE.
            if (typeOrdinal <= 0) {
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            }

            Intent newIntent = new Intent(this, WebViewActivity.class);
            // The whole incoming intent is nested as a Parcelable extra, so WebViewActivity gets
            // all of its extras.
            newIntent.putExtra(
                    W.Wwv(new byte[]{}, new byte[]{})
                    , intent);
            startActivity(newIntent);

            String eventName = W.Wwv(new byte[]{}, new byte[]{});
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().client.zza(eventName, (Bundle) null);

            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }

        }
        else if (notificationType == NotificationAction.SEARCH.id ||
                notificationType == NotificationAction.SEARCH_SHORTCUT.id ||
                notificationType == LegacyScanTypeEnum.SEARCH.id) {

            // The branches are checked in order and the first id that matches wins, so a
            // NotificationAction id equal to a LegacyScanTypeEnum id goes to the earlier branch.
            startActivity(new Intent(this, SearchActivity.class));
            // Applies a custom enter and exit animation to the search screen instead of the
            // default transition.
            overridePendingTransition(2130772016, 2130772019);

            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }

        }
        else if (notificationType == NotificationAction.SCAN.id ||
                notificationType == NotificationAction.SCAN_APPS.id ||
                notificationType == NotificationAction.SCAN_FILES.id ||
                notificationType == NotificationAction.SCAN_INSTALL.id ||
                notificationType == NotificationAction.SCAN_UPDATE.id ||
                notificationType == NotificationAction.SCAN_REMINDER.id ||
                notificationType == LegacyScanTypeEnum.SCAN.id) {

            startActivity(new Intent(this, ScanningScanActivity.class));

            String eventName = W.Wwv(new byte[]{}, new byte[]{});
            String key = W.Wwv(new byte[]{}, new byte[]{});
            // Chooses among three labels: one for the legacy SCAN id, one for the plain SCAN
            // action, and a shared third for the apps, files, install, update and reminder
            // variants.
            String value = notificationType == LegacyScanTypeEnum.SCAN.id
                    ? W.Wwv(new byte[]{}, new byte[]{})
                    : notificationType == NotificationAction.SCAN.id
                    ? W.Wwv(new byte[]{}, new byte[]{})
                    : W.Wwv(new byte[]{}, new byte[]{});

            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().client.zza(eventName, bundle);

            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
        }
        else if (notificationType == NotificationAction.MEMORY.id ||
                notificationType == NotificationAction.MEMORY_REMINDER.id ||
                notificationType == LegacyScanTypeEnum.MEMORY.id) {

            startActivity(new Intent(this, MemoryScanningActivity.class));

            String eventName = W.Wwv(new byte[]{}, new byte[]{});
            String key = W.Wwv(new byte[]{}, new byte[]{});
            // Same three-way label choice as the scan branch: the legacy id, the plain MEMORY
            // action, or the reminder.
            String value = notificationType == LegacyScanTypeEnum.MEMORY.id
                    ? W.Wwv(new byte[]{}, new byte[]{})
                    : notificationType == NotificationAction.MEMORY.id
                    ? W.Wwv(new byte[]{}, new byte[]{})
                    : W.Wwv(new byte[]{}, new byte[]{});

            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().client.zza(eventName, bundle);

            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
        }
        else if (notificationType == NotificationAction.BATTERY.id ||
                notificationType == NotificationAction.BATTERY_REMINDER.id ||
                notificationType == LegacyScanTypeEnum.BATTERY.id) {

            startActivity(new Intent(this, BatteryScanningActivity.class));

            String eventName = W.Wwv(new byte[]{}, new byte[]{});
            String key = W.Wwv(new byte[]{}, new byte[]{});
            // Same three-way label choice: the legacy id, the plain BATTERY action, or the
            // reminder.
            String value = notificationType == LegacyScanTypeEnum.BATTERY.id
                    ? W.Wwv(new byte[]{}, new byte[]{})
                    : notificationType == NotificationAction.BATTERY.id
                    ? W.Wwv(new byte[]{}, new byte[]{})
                    : W.Wwv(new byte[]{}, new byte[]{});

            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().client.zza(eventName, bundle);

            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }

        }
        else if (notificationType == NotificationAction.BROWSER_DATA.id ||
                notificationType == NotificationAction.BROWSER_DATA_REMINDER.id) {

            // Browser data and large files launch their screens without logging any analytics,
            // unlike the scan, memory and battery branches.
            startActivity(new Intent(this, BrowserDataScanningActivity.class));

            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }

        }
        else if (notificationType == NotificationAction.LARGE_FILES.id) {

            startActivity(new Intent(this, ScanningLargeFilesActivity.class));

            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }

        }
        else {
            if (notificationType == LegacyScanTypeEnum.WEATHER.id) {
                // The callback goes into HomeWeatherNewsCallback (mode 0) and is not called
                // directly here, so its result comes from that listener.
                LocationSource locationSource = LocationSource.INSTANCE;
                boolean b1 = false;
                boolean b2 = false;
                HomeWeatherNewsCallback listener = new HomeWeatherNewsCallback(this, callback, 0);
                LocationSource.addListener(b1, b2, listener);

            } else if (notificationType == NotificationAction.REFRESH_CONFIG.id) {
                ConfigStore configStore = ConfigStore.instance;
                HomeWeatherNewsCallback callbackWrapper = new HomeWeatherNewsCallback(this, callback, 1);
                // The callback is wrapped in HomeWeatherNewsCallback mode 1, so its result comes
                // from the config load rather than from this method.
                ConfigStore.launchLoad(callbackWrapper);
            }
        }
    }

    /**
     * Below API 29 it does nothing and never stores or calls the callback. On API 29+ it always
     * stores the callback, then launches one of three intents: a plain action when no RoleManager
     * is available, a role request when the role exists but is not held, or a fallback action
     * otherwise.
     */
    public final void requestDefaultBrowserRole(ThunkSupplier callback) {
        if (Build.VERSION.SDK_INT >= 29) {
            Object systemService = getSystemService(
                    W.Wwv(new byte[]{}, new byte[]{}));
            
            // The instanceof check yields null when the service is missing or of another type, and
            // that null leads to the plain-intent path.
            RoleManager roleManager = systemService instanceof RoleManager ? (RoleManager) systemService : null;
            
            if (roleManager == null) {
                this.pendingPermissionCallback = callback;
                ActivityResultLauncher launcher = this.requestRoleLauncher;
                if (launcher != null) {
                    String nextAction = W.Wwv(new byte[]{}, new byte[]{});
                    launcher.launch(new Intent(nextAction));
                }
                return;
            }

            this.pendingPermissionCallback = callback;
            
            // Only an available role that is not yet held gets a request intent and an analytics
            // event. A role already held falls to the else branch, which still launches an intent.
            if (roleManager.isRoleAvailable(W.Wwv(new byte[]{}, new byte[]{}))
                    && !roleManager.isRoleHeld(W.Wwv(new byte[]{}, new byte[]{}))) {
                ActivityResultLauncher launcher = this.requestRoleLauncher;
                if (launcher != null) {
                    Intent roleIntent = roleManager.createRequestRoleIntent(W.Wwv(new byte[]{}, new byte[]{}));
                    launcher.launch(roleIntent);
                }
                
                String trackEvent = W.Wwv(new byte[]{}, new byte[]{});
                W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.getInstance().client.zza(trackEvent, (Bundle) null);
                return;
                
            } else {
                ActivityResultLauncher launcher = this.requestRoleLauncher;
                if (launcher != null) {
                    String fallbackIntentAction = W.Wwv(new byte[]{}, new byte[]{});
                    
                    launcher.launch(new Intent(fallbackIntentAction));
                }
                return;
            }
        }
    }

    /**
     * Reuses a fragment the manager restored under the tag String.valueOf(index), e.g. "1".
     * Otherwise it builds one: 0 gives HomeFragment, 1 gives SpinnerFragment, and any other index
     * gives ShortcutsFragment. New fragments are not added to the manager here.
     */
    public final Fragment getTabFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = String.valueOf(index);

        Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
        if (existingFragment != null) {
            return existingFragment;
        }

        return index != 0 ? (index != 1 ? new ShortcutsFragment() : new SpinnerFragment()) : new HomeFragment();
    }

    @Override
    public final void onBackPressed() {
        // Back on page 1 or 2 returns to page 0. Only page 0 passes back to the activity's default
        // handling.
        ViewPager2 viewPager = getBinding().pager;
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set true when a role request or the pin dialog takes this start, which keeps the launch
        // intent from being handled.
        boolean handled = false;
        super.onCreate(savedInstanceState);
        
        PagerTabsBinding homeBinding = this.getBinding();

        // Going through getTabFragment lets a recreated activity reuse restored fragments instead
        // of duplicating them.
        ArrayList fragments = CollectionUtils.arrayListOf(new Fragment[]{
                this.getTabFragment(0),
                this.getTabFragment(1),
                this.getTabFragment(2)
        });

        ViewPager2 pager = homeBinding.pager;
        HomePagerAdapter adapter = new HomePagerAdapter(fragments,
                this.getSupportFragmentManager(),
                this.getLifecycle());

        pager.setAdapter(adapter);
        // A limit equal to the page count, 3, keeps every page alive while it is offscreen.
        pager.setOffscreenPageLimit(fragments.size());

        PageChangeCallback pageChangeCallback = new PageChangeCallback(this, 1);
        pager.registerOnPageChangeCallback(pageChangeCallback);

        HomeActivityResultHandler mediatorCallback = new HomeActivityResultHandler(this);
        TabLayout tabLayout = homeBinding.tabs;
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager, mediatorCallback);

        // These steps repeat TabLayoutMediator's attach checks: the mediator must not already be
        // attached, and the pager must have an adapter. setAdapter above must therefore run first,
        // or the second check throws.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }

        if ((mediator.adapter = pager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;

        // Register ViewPager2 Page Change Callback
        TabLayoutPageChangeListener tabLayoutPageChangeListener = new TabLayoutPageChangeListener(tabLayout);
        // Moves the tab indicator when the user swipes pages.
        pager.registerOnPageChangeCallback(tabLayoutPageChangeListener);

        // Register Tab Layout Selection Listener
        TabLayoutPageSelectedListener tabSelectedListener = new TabLayoutPageSelectedListener(pager, 1);
        // Selecting a tab moves the pager, which covers the direction the listener above does not.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Register Adapter Data Observer
        PagerAdapterObserver adapterObserver = new PagerAdapterObserver(mediator, 2);
        Adapter pagerAdapter = (Adapter) mediator.adapter;
        // Rebuilds the tabs when the adapter reports a change to its data.
        pagerAdapter.registerAdapterDataObserver(adapterObserver);

        mediator.populateTabsFromPagerAdapter();
        // Populating tabs does not move the indicator, so it is placed on the current page right
        // away.
        tabLayout.setScrollPosition(pager.getCurrentItem(), 0.0f, true, true);

        // API 33+ registers through PlatformApiHelper; older versions use the plain
        // registerReceiver overload.
        if (Build.VERSION.SDK_INT >= 33) {
            String broadcastAction = W.Wwv(new byte[]{}, new byte[]{});
            PlatformApiHelper.registerHomeReceiver(this, broadcastReceiver, new IntentFilter(broadcastAction));
        } else {
            String broadcastAction = W.Wwv(new byte[]{}, new byte[]{});
            registerReceiver(broadcastReceiver, new IntentFilter(broadcastAction));
        }

        if (Build.VERSION.SDK_INT >= 29) {
            // registerForActivityResult must run before the activity is started, so onCreate is
            // where the launcher is set up.
            this.requestRoleLauncher = registerForActivityResult(new ResultContract(3)
                    , new HomeActivityResultHandler(this));
        }

        if (Analytics.isRemoteEnabled()) {
            MMKV mmkvStore = MmkvStore.getInstance();
            String totalClearDoneKey = W.Wwv(new byte[]{}, new byte[]{});
            
            // The first-run flag defaults to true and is cleared right away, so page 1 is selected
            // only once. Later starts log an event instead.
            if (mmkvStore.getBoolean(totalClearDoneKey, true)) {
                MmkvStore.getInstance().putBoolean(W.Wwv(new byte[]{}, new byte[]{}), false);
                getBinding().pager.setCurrentItem(1);

            } else {
                Analytics.logEvent(null, W.Wwv(new byte[]{}, new byte[]{})
                );
            }

            // Ask for the default browser role at most once a day
            if (!AppUtils.isHandledByThisApp(this)
                    && System.currentTimeMillis() - MmkvStore.getInstance()
                    .getLong(-1L, W.Wwv(new byte[]{}, new byte[]{})) > 86400000L) {

                // A missing timestamp reads as -1, so the first check passes, since now minus -1
                // exceeds 86400000 ms (24 h). Saving the time before the request sets the daily
                // limit even if no launcher exists.
                long currentTime = System.currentTimeMillis();
                MmkvStore.getInstance().putLong(currentTime, W.Wwv(new byte[]{}, new byte[]{}));

                this.requestDefaultBrowserRole(new HomeLayoutFactory(this, 1));
                // Counts as handled even when the launcher is null and no dialog appears.
                handled = true;

            } else {
                handled = this.showWidgetPinDialogIfNeeded();
            }
        }

        if (!handled) {
            // LogOnFailure receives the outcome of the launch intent.
            this.handleLaunchIntent(this.getIntent(), LogOnFailure.INSTANCE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the receiver is the same final instance.
        unregisterReceiver(this.broadcastReceiver);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passing null means the outcome of a new intent is not reported anywhere.
        this.handleLaunchIntent(intent, null);
    }

    @Override
    public final void onResume() {
        super.onResume();

        AppStateTracker currentWebPage = WebViewController.currentPage;
        WebViewController.closeCurrentPage();

        // The ad path runs while resumeChecked is false, and otherwise only when StatusStore
        // reports PageType.RESUME as blocked.
        boolean shouldLoadMain = !this.resumeChecked;
        if (!shouldLoadMain) {
            HashMap states = StatusStore.statusCache;
            shouldLoadMain = StatusStore.isBlocked(PageType.RESUME);
        }

        if (shouldLoadMain) {
            String eventName = W.Wwv(new byte[]{}, new byte[]{});
            W.Wwv(new byte[]{}, new byte[]{});

            AnalyticsHolder.getInstance().client.zza(eventName, (Bundle) null);

            CacheRegistry registry = CacheRegistry.instance;

            PageType currentPage = PageType.RESUME;
            
            HomeNavigationCallback callback = new HomeNavigationCallback(this, 1);

            W.Wwv(new byte[]{}, new byte[]{});

            if (!StatusStore.isEnabled(currentPage)) {
                // With the resume slot disabled the callback gets null at once, and no cache is
                // read.
                callback.invoke(null);
                
            } else {
                AdCache diskCache = CacheRegistry.getDiskCache();
                W.Wwv(new byte[]{}, new byte[]{});

                // A valid cached ad is delivered at once, and the callback is then cleared so the
                // config steps below cannot call it a second time.
                AdPresenter cachedAd = diskCache.takeValidAd();
                if (cachedAd != null) {
                    callback.invoke(cachedAd);
                }

                if (cachedAd != null) {
                    callback = null;
                }

                CacheState pendingConfig = diskCache.readConfig();
                
                // A missing or empty config ends the work: the callback, if still set, gets null,
                // and no load starts.
                if (pendingConfig == null || pendingConfig.items.isEmpty()) {
                    if (callback != null) {
                        callback.invoke(null);
                    }
                    pendingConfig = null;
                }

                // The cache first tries to answer from the config. A fresh load starts only when
                // trySatisfy returns false, and the callback may be null after a cached ad was
                // already delivered.
                if (pendingConfig != null && !diskCache.trySatisfy(pendingConfig, callback)) {
                    diskCache.startLoad(this, pendingConfig, callback);
                }
            }
        }

        // A config load starts on every resume with no callback, separate from the ad path.
        ConfigStore.launchLoad(null);

        PriApp priApp = PriApp.instance;
        boolean isBrowserEnabled = com.facebook.appevents.WmVNvN_2.mn().W_2;

        // When this flag is false, CacheRegistry is notified for PageType.RESUME.
        if (!isBrowserEnabled) {
            CacheRegistry registry = CacheRegistry.instance;
            PageType[] activitiesToUpdate = new PageType[]{PageType.RESUME};
            CacheRegistry.notifyActivities(null, activitiesToUpdate);
        }
    }

    public final void requestPostNotificationsPermission(ThunkSupplier callback) {
        W.Wwv(new byte[]{}, new byte[]{});
        
        // The first event is logged only when showAd returns true. The second event below is
        // logged on every call, whatever showAd returned.
        if (showAd(EventLogRunnable.EVENT_SECONDARY, EventLogRunnable.EVENT_TERTIARY, callback)) {
            String eventName = W.Wwv(new byte[]{}, new byte[]{});
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().client.zza(eventName, (Bundle) null);
        }

        String errorEventName = W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.getInstance().client.zza(errorEventName, (Bundle) null);
    }

    static {
        // The only assignment of startTabIndex; the class itself never reads it.
        startTabIndex = 0;
    }
}
