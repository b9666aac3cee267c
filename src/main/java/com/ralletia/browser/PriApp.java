/*
 * Acts as the Android application object and as its own activity lifecycle listener. onCreate goes
 * on only in the app's main process. There it sets up storage, remote config defaults, analytics,
 * ads, attribution, a periodic notification worker, a receiver, a network callback and background
 * coroutines, then registers the lifecycle callbacks. The callbacks keep a list of created
 * activities and a count of started ones. When the count rises from zero, a cached app-open ad is
 * stored in pendingSession or OpenActivity is started, and the next resumed EdgeToEdgeActivity
 * shows that ad. Every start clears skipRedirect and restoreSession, so a caller must set them
 * just before the start they should affect.
 */
package com.ralletia.browser;

import app.cache.registry.CacheRegistry;

import ads.AdPresenter;
import ads.AdFormat;
import ads.PageType;

import analytics.Analytics;
import analytics.AnalyticsCallback;
import analytics.ConfigFetchLoop;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.work.WorkRequest;
import androidx.work.WorkerRequestBuilder;
import androidx.work.Logger;

import app.settings.cache.TypedWrapper;

import bootstrap.AppInitializer;

import callbacks.Callbacks;
import callbacks.NetworkCallbackImpl;
import callbacks.StartupTask;

import runtime.AppWidgetHelper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Tasks;
import com.ralletia.browser.notification.worker.NotifyWorker;
import com.ralletia.browser.open.OpenActivity;
import com.ralletia.browser.open.OutOpenActivity;
import com.ralletia.browser.store.db.WebStoreDb;
import com.ralletia.browser.web.db.DomainDatabase;
import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;
import com.tencent.mmkv.MMKV;

import configdefaults.DefaultsContainer;

import client.RequestClientFactory;

import continuations.TaskContinuation;

import app.db.bootstrap.DomainListLoader;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import immediate.ImmediateExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.lockfree.CoroutineLauncher;
import app.lockfree.Activatable;
import app.lockfree.LaunchedJob;

import lazy.LazyKt;
import kotlin.Lazy;

import listeners.DatabaseHandle;

import app.bitmap.NotificationHelper;

import org.json.JSONException;
import org.json.JSONObject;

import receivers.AppReceiver;

import referrer.ReferrerListener;

import app.remoteconfig.RemoteConfigClient;

import app.service.ServiceStarter;

import app.analytics.CachedPrefs;
import app.analytics.PrefChangeListener;
import app.analytics.SessionReporter;
import app.analytics.SessionSyncLoop;

import setup.ContextSetup;

import solar.InitCallback;

import app.startup.AppUtils;

import app.storage.MmkvStore;

import storetasks.StoreSyncTask;

import app.util.StringUtils;

import toggles.ToggleState;

import analytics.AnalyticsHolder;

import app.ui.activity.EdgeToEdgeActivity;

import validation.Validator;

import app.webview.WebViewController;

import androidx.work.impl.WorkManagerImpl;

import workops.WorkTask;

import workrequest.RequestBuilder;

import androidx.work.impl.model.WorkSpec;

public final class PriApp extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned near the top of onCreate, before the main-process check, so it is set in every
     * process that created the application.
     */
    public static PriApp instance;
    /** The companion through which Kotlin-style callers reach the application. */
    public static final Companion Companion = new Companion();
    public static final Lazy lazyBinding = LazyKt.lazy(Callbacks.initializer);
    /**
     * Number of activities between onActivityStarted and onActivityStopped; a start that finds it
     * at 0 marks the app coming to the foreground, and a stop that drives it negative resets it to
     * 0.
     */
    public int startedActivityCount;
    public boolean consentResolved;
    /**
     * Job launched near the end of onCreate with StartupTask; the first onActivityCreated cancels
     * it and sets the field to null, so it only runs while no activity has been created.
     */
    public LaunchedJob pendingJob;
    public boolean W_2;
    /**
     * When true at the foreground start, no ad is chosen and OpenActivity is not launched, though
     * services still start; onActivityStarted resets it to false on every call.
     */
    public boolean skipRedirect;
    /**
     * When true at the foreground start, only a cached app-open ad is taken, and only if
     * Analytics.isRemoteEnabled; OpenActivity is never launched in this case.
     */
    public boolean restoreSession;
    /**
     * App-open ad chosen in onActivityStarted; onActivityResumed clears it on every resume, so it
     * survives at most until the next resumed activity, whether it was shown or not.
     */
    public AdPresenter pendingSession;
    /**
     * -1 means not read yet; any value that is not positive makes getFirstInstallTime ask the
     * package manager again.
     */
    public long firstInstallTime = -1L;
    /**
     * Activities created and not yet destroyed, in creation order; onActivityStarted scans it for
     * an AdActivity before choosing an ad.
     */
    public final ArrayList activities = new ArrayList<>();

    /** The first install time, under the name the reports read it by. */
    public final long VvVvVw() {
        return getFirstInstallTime();
    }

    /**
     * Returns the cached value when positive. Otherwise it reads PackageInfo.firstInstallTime and
     * caches it. If that read throws, it returns MmkvStore.getCounter() without caching it, so the
     * next call tries the package manager again.
     */
    public final long getFirstInstallTime() {
        long cached = firstInstallTime;
        if (cached > 0L) {
            return cached;
        }
        long firstInstallTime;
        try {
            // Flag 1 is PackageManager.GET_ACTIVITIES; only firstInstallTime is read from the
            // result.
            firstInstallTime = getPackageManager().getPackageInfo(getPackageName(), 1).firstInstallTime;
            this.firstInstallTime = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
            firstInstallTime = MmkvStore.getCounter();
        }
        return firstInstallTime;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AppWidgetHelper.checkParameter(activity,
                W.Wwv(new byte[]{}, new byte[]{}));
        // A created activity means the app is in use, so the pending startup job is cancelled, the
        // field is cleared and a boolean is stored as true in MMKV.
        activities.add(activity);
        LaunchedJob job = pendingJob;
        if (job != null) {
            CoroutineLauncher.cancel(job);
        }
        pendingJob = null;
        MmkvStore.get()
                .putBoolean(W.Wwv(new byte[]{},
                new byte[]{}), true);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AppWidgetHelper.checkParameter(activity,
                W.Wwv(new byte[]{}, new byte[]{}));
        // Without this removal, a destroyed AdActivity left in the list would make every later
        // foreground start skip the app-open ad.
        activities.remove(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AppWidgetHelper.checkParameter(activity,
                W.Wwv(new byte[]{}, new byte[]{}));
        // The ad is shown only on an EdgeToEdgeActivity; if another kind of activity resumes
        // first, the ad is dropped because pendingSession is cleared below either way.
        if (this.pendingSession != null && activity instanceof EdgeToEdgeActivity) {
            String event = W.Wwv(new byte[]{},
                    new byte[]{});
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.get().client.zza(event, (Bundle) null);
            AdPresenter adPresenter = this.pendingSession;
            AppWidgetHelper.checkNotNull(adPresenter);
            // The dismiss and shown callbacks are attached before show so that neither event can
            // be missed.
            adPresenter.setDismissCallback(Callbacks.onDismiss);
            adPresenter.setShownCallback(Callbacks.onShown);
            adPresenter.show((EdgeToEdgeActivity) activity);
        }
        this.pendingSession = null;
        // Runs on every resume, whether or not an ad was shown.
        SessionReporter.reportSession(null, false);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AppWidgetHelper.checkParameter(activity,
                W.Wwv(new byte[]{}, new byte[]{}));
        // Post-increment, so the branch runs only when the count was 0 before this start. Example:
        // a count going from 0 to 1 enters the branch, and from 1 to 2 skips it.
        if (startedActivityCount++ == 0) {
            // A start of OpenActivity or OutOpenActivity, or one flagged by skipRedirect, picks no
            // ad and launches nothing, but still reaches startServices below.
            if (!skipRedirect && !(activity instanceof OpenActivity) && !(activity instanceof OutOpenActivity)) {
                // Nothing is shown while an ad activity is still open
                Iterator iterator = activities.iterator();
                // The loop ends as soon as the next activity is an AdActivity, choosing nothing;
                // only reaching the end of the list leads into the ad logic, and each path there
                // leaves with break.
                do {
                    if (!iterator.hasNext()) {
                        boolean restoreSession = this.restoreSession;
                        AdPresenter noPresenter = null;
                        // In this branch pendingSession is left unchanged when remote use is off,
                        // and OpenActivity is not launched on either path.
                        if (restoreSession) {
                            if (Analytics.isRemoteEnabled()) {
                                Analytics.logEvent(null,
                                        W.Wwv(new byte[]{}, new byte[]{}));
                                CacheRegistry registry = CacheRegistry.INSTANCE;
                                PageType pageType = PageType.APP_OPEN;
                                registry.getClass();
                                AdPresenter cached = CacheRegistry.getCachedValue(pageType);
                                AdFormat status;
                                String code;
                                // A cached ad counts only when its format's configKey equals
                                // AdFormat.APP_OPEN's. A missing ad or format gives a null code,
                                // so entries of any other format are ignored.
                                if (cached != null && (status = cached.format) != null) {
                                    code = status.configKey;
                                } else {
                                    code = null;
                                }
                                pendingSession = AppWidgetHelper.areEqual(code, AdFormat.APP_OPEN.configKey) ? cached : noPresenter;
                            }
                            break;
                        }
                        // The app-open flow below runs only when this remote config boolean is
                        // false; when it is true, this start chooses nothing.
                        if (!RequestClientFactory.getConfig()
                                .getBoolean(W.Wwv(new byte[]{}, new byte[]{}))) {
                            CacheRegistry registry = CacheRegistry.INSTANCE;
                            PageType pageType = PageType.APP_OPEN;
                            registry.getClass();
                            AdPresenter cached = CacheRegistry.getCachedValue(pageType);
                            AdFormat status;
                            String code;
                            if (cached != null && (status = cached.format) != null) {
                                code = status.configKey;
                            } else {
                                code = null;
                            }
                            if (!AppWidgetHelper.areEqual(code, AdFormat.APP_OPEN.configKey)) {
                                cached = null;
                            }
                            pendingSession = cached;
                            // With no usable cached ad, OpenActivity is launched instead.
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which an activity
                            // started from the application context needs.
                            if (cached == null) {
                                Intent intent = new Intent(this, OpenActivity.class);
                                intent.addFlags(268435456);
                                intent.putExtra(W.Wwv(new byte[]{}, new byte[]{}), true);
                                startActivity(intent);
                                break;
                            }
                            // This event is logged only when a cached app-open ad was kept for the
                            // next resume.
                            String event = W.Wwv(new byte[]{}, new byte[]{});
                            W.Wwv(new byte[]{}, new byte[]{});
                            AnalyticsHolder.get().client.zza(event, (Bundle) null);
                        }
                        break;
                    }
                } while (!((Activity) iterator.next() instanceof AdActivity));
            }
            // Runs on every foreground transition, including the starts that were excluded from
            // the ad logic.
            ServiceStarter.INSTANCE.startServices(this);
        }
        // Both flags are cleared on every start, not only the first one, so a flag set for one
        // transition cannot carry over to a later one.
        skipRedirect = false;
        this.restoreSession = false;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AppWidgetHelper.checkParameter(activity,
                W.Wwv(new byte[]{},
                new byte[]{}));
        // Pre-decrement; at zero or below no activity is started, so the APP_OPEN page type is
        // passed to the cache registry.
        if (--startedActivityCount <= 0) {
            CacheRegistry registry = CacheRegistry.INSTANCE;
            PageType[] pageTypes = {PageType.APP_OPEN};
            registry.getClass();
            CacheRegistry.notifyActivities(null, pageTypes);
        }
        // A negative count means stops outnumbered starts. An event is logged and the count is
        // clamped to 0, so the next start is again treated as a foreground transition.
        if (startedActivityCount < 0) {
            String event = W.Wwv(new byte[]{},
                    new byte[]{});
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.get().client.zza(event, (Bundle) null);
            startedActivityCount = 0;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        W.Wwv(new byte[]{}, new byte[]{});
        instance = this;
        MMKV.initialize(this);
        Object systemService = getSystemService(W.Wwv(new byte[]{},
                new byte[]{}));
        ActivityManager manager;
        // The instanceof test also covers a null service, which leaves manager null and the
        // process list null.
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        } else {
            manager = null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        if (manager != null) {
            runningAppProcesses = manager.getRunningAppProcesses();
        } else {
            runningAppProcesses = null;
        }
        Collection<ActivityManager.RunningAppProcessInfo> collection = (Collection) runningAppProcesses;
        // Only the app's main process goes on with initialization
        boolean isMainProcess;
        // Looks up this process's entry by pid. isMainProcess is true only if that entry's
        // processName equals the package name. A null or empty list, or no entry with this pid,
        // gives false.
        checkProcess: {
            findProcess: {
                if (collection != null && !collection.isEmpty()) {
                    int myPid = android.os.Process.myPid();
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                    ActivityManager.RunningAppProcessInfo info;
                    do {
                        if (!iterator.hasNext()) {
                            break findProcess;
                        }
                        info = iterator.next();
                    } while (info.pid != myPid);
                    isMainProcess = AppWidgetHelper.areEqual(info.processName, getPackageName());
                    break checkProcess;
                }
            }
            isMainProcess = false;
        }
        // Every other process stops here, so none of the setup below and no lifecycle callbacks
        // are registered there.
        if (!isMainProcess) {
            return;
        }
        // When the counter reads -1, the current time is stored once with putLong.
        if (MmkvStore.getCounter() == -1L) {
            long currentTimeMillis = System.currentTimeMillis();
            MmkvStore.get()
                    .putLong(currentTimeMillis,
                    W.Wwv(new byte[]{},
                    new byte[]{}));
        }
        // A failure in AppInitializer is only printed, and startup goes on.
        try {
            AppInitializer.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RemoteConfigClient remoteConfig = RequestClientFactory.getConfig();
        // Remote config defaults, an integer 100 and boolean flags. The loop turns each value into
        // a string, using new String for byte arrays and toString otherwise, because the defaults
        // container is built from a JSONObject.
        HashMap defaults = new HashMap<>();
        defaults.put(W.Wwv(new byte[]{},
                new byte[]{}), 100);
        String key = W.Wwv(new byte[]{}, new byte[]{});
        Boolean enabled = Boolean.TRUE;
        defaults.put(key, enabled);
        defaults.put(W.Wwv(new byte[]{},
                new byte[]{}), Boolean.FALSE);
        defaults.put(W.Wwv(new byte[]{},
                new byte[]{}), enabled);
        HashMap stringDefaults = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                String entryKey = (String) entry.getKey();
                byte[] bytes = (byte[]) value;
                stringDefaults.put(entryKey, new String(bytes));
                continue;
            }
            stringDefaults.put((String) entry.getKey(), value.toString());
        }
        // If the JSON cannot be built, an error is logged, a completed Task is created but not
        // used, and no defaults are applied. Otherwise the container goes into defaultsStore,
        // chained with TaskContinuation(7) on the immediate executor.
        applyDefaults: {
            DefaultsContainer container;
            try {
                androidx.viewpager2.adapter.DefaultsBuilder builder = DefaultsContainer.newBuilder();
                builder.vwnvN = new JSONObject(stringDefaults);
                container = builder.VvVvVw();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                break applyDefaults;
            }
            remoteConfig.defaultsStore.put(container).onSuccessTask(ImmediateExecutor.INSTANCE, new TaskContinuation(7));
        }
        RemoteConfigClient remoteConfig1 = RequestClientFactory.getConfig();
        AnalyticsCallback analyticsCallback = new AnalyticsCallback();
        DatabaseHandle databaseHandle = remoteConfig1.updateRegistry;
        // The listener is added and the change notified under the handle's lock, so another thread
        // cannot add or notify in between.
        synchronized (databaseHandle) {
            ((LinkedHashSet) databaseHandle.listeners).add(analyticsCallback);
            databaseHandle.notifyChanged();
        }
        Activatable fetchJob = Analytics.analytics;
        // A new fetch loop starts only when the field is empty or its job is no longer active, so
        // this field never holds two live loops.
        if (fetchJob == null || !fetchJob.isActive()) {
            Analytics.analytics = CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new ConfigFetchLoop(2, null));
        }
        Analytics.start();
        AppUtils.initFromConfig(this);
        MobileAds.initialize(this);
        WebViewController.clearAll(false, null);
        String solarAppKey = W.Wwv(new byte[]{},
                new byte[]{});
        SolarEngineManager.getInstance().preInit(this, solarAppKey);
        SolarEngineConfig config = new SolarEngineConfig.Builder().build();
        String text = MmkvStore.getText();
        // The attribution listener is attached only while no text is stored yet, and it must be
        // set before config is passed to initialize below.
        if (text == null || text.length() == 0) {
            String event = W.Wwv(new byte[]{},
                    new byte[]{});
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.get().client.zza(event, (Bundle) null);
            config.setOnAttributionListener(new TypedWrapper(this, 10));
        }
        SolarEngineManager.getInstance().initialize(this, solarAppKey, config, new InitCallback(20));
        // Registered only after the main-process setup, so the foreground and app-open logic runs
        // only in this process.
        registerActivityLifecycleCallbacks(this);
        String token = MmkvStore.getToken();
        // With a stored token, the address is set only when the stored string matches a fixed
        // value and Validator accepts the token. With no token, an event is logged and the install
        // referrer is queried through ReferrerListener.
        if (token != null && token.length() != 0) {
            if (MmkvStore.getStringOrDefault()
                    .equals(W.Wwv(new byte[]{},
                    new byte[]{}))
                    && Validator.isValid(MmkvStore.getToken())) {
                MmkvStore.setAddress(W.Wwv(new byte[]{},
                        new byte[]{}));
            }
        } else {
            String event = W.Wwv(new byte[]{},
                    new byte[]{});
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.get().client.zza(event, (Bundle) null);
            InstallReferrerClient client = InstallReferrerClient.newBuilder(WmVNvN_2.mn()).build();
            client.startConnection(new ReferrerListener(client, 7));
        }
        String startEvent = W.Wwv(new byte[]{},
                new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        AnalyticsHolder.get().client.zza(startEvent, (Bundle) null);
        ServiceStarter.INSTANCE.startServices(this);
        NotificationHelper notificationHelper = NotificationHelper.instance;
        WorkManagerImpl scheduler = WorkManagerImpl.getInstance(WmVNvN_2.mn());
        W.Wwv(new byte[]{},
                new byte[]{});
        String workTag = W.Wwv(new byte[]{}, new byte[]{});
        // The WorkTask is run on WorkManager's task thread, not on the main thread.
        WorkTask workTask = new WorkTask(scheduler, workTag, 1);
        ((TaskExecutor) scheduler.getWorkTaskExecutor()).executeOnTaskThread(workTask);
        TimeUnit unit = TimeUnit.MINUTES;
        // Builds a periodic NotifyWorker request. Interval and flex both start at 15 minutes,
        // 900000 ms, which equals the minimum, so none of the clamps below fire. Flex is then at
        // most the interval, giving interval = flex = 900000.
        RequestBuilder requestBuilder = new WorkerRequestBuilder(1, NotifyWorker.class);
        WorkSpec spec = (WorkSpec) requestBuilder.spec;
        long toMillis = unit.toMillis(15L);
        spec.getClass();
        String tag = Logger.tagWithPrefix("WorkSpec");
        if (toMillis < 900000L) {
            Logger.get()
                    .warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            toMillis = 900000L;
        }
        long interval;
        if (toMillis < 900000L) {
            Logger.get()
                    .warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            interval = 900000L;
        } else {
            interval = toMillis;
        }
        if (toMillis < 300000L) {
            Logger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
            toMillis = 300000L;
        }
        if (toMillis > interval) {
            Logger.get()
                    .warning(tag,
                    StringUtils.appendLong(interval, "Flex duration greater than interval duration; Changed to "));
            toMillis = interval;
        }
        spec.intervalDuration = interval;
        spec.flexDuration = toMillis;
        String requestTag = W.Wwv(new byte[]{}, new byte[]{});
        ((HashSet) requestBuilder.tags).add(requestTag);
        ((WorkSpec) requestBuilder.spec).initialDelay = unit.toMillis(15L);
        // The 15-minute initial delay is rejected only if adding it to the current time would
        // overflow a long.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= ((WorkSpec) requestBuilder.spec).initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        WorkRequest request = requestBuilder.build();
        W.Wwv(new byte[]{},
                new byte[]{});
        scheduler.enqueue((androidx.work.WorkRequest) request);
        AppReceiver receiver = new AppReceiver(2);
        // From API 33 the receiver is registered through the compat helper; below that,
        // Context.registerReceiver is used directly.
        if (Build.VERSION.SDK_INT >= 33) {
            PriApp app = WmVNvN_2.mn();
            String action = W.Wwv(new byte[]{},
                    new byte[]{});
            com.google.android.gms.measurement.internal.PlatformCompat.vwmmMwwwWMMN(app, receiver, new IntentFilter(action));
        } else {
            Context context = WmVNvN_2.mn();
            String action = W.Wwv(new byte[]{},
                    new byte[]{});
            context.registerReceiver(receiver, new IntentFilter(action));
        }
        // This is the job that the first onActivityCreated cancels.
        pendingJob = CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new StartupTask(2, null));
        Lazy storeHolder = WebStoreDb.holder;
        WebStoreDb db = WmVNvN_2.vn();
        // getClass() throws a NullPointerException here if db is null, before the sync task is
        // launched.
        db.getClass();
        CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new StoreSyncTask(db, null));
        ToggleState toggleState = ToggleState.INSTANCE;
        ToggleState.apply(false);
        ContextSetup.configure(this, false);
        Object connectivityService = getSystemService(W.Wwv(new byte[]{},
                new byte[]{}));
        AppWidgetHelper.checkNotNullWithMessage(connectivityService,
                W.Wwv(new byte[]{}, new byte[]{}));
        ((ConnectivityManager) connectivityService)
                .registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(),
                new NetworkCallbackImpl());
        SessionReporter.initialize(null);
        LaunchedJob syncJob = CachedPrefs.pendingWork;
        // Runs only while the MMKV flag is unset. A stored value sets the flag and logs an event.
        // Otherwise any previous SessionSyncLoop is cancelled before a new one starts, so
        // CachedPrefs.pendingWork holds at most one loop.
        if (!MmkvStore.getFlag()) {
            String storedValue = CachedPrefs.getStoredValue();
            if (storedValue != null && storedValue.length() != 0) {
                MmkvStore.setEnabled();
                String event = W.Wwv(new byte[]{},
                        new byte[]{});
                W.Wwv(new byte[]{}, new byte[]{});
                AnalyticsHolder.get().client.zza(event, (Bundle) null);
            } else {
                LaunchedJob previousWork = CachedPrefs.pendingWork;
                if (previousWork != null) {
                    CoroutineLauncher.cancel(previousWork);
                }
                CachedPrefs.pendingWork = CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new SessionSyncLoop(2, null));
            }
        }
        ((SharedPreferences) CachedPrefs.preferences.getValue()).registerOnSharedPreferenceChangeListener(new PrefChangeListener());
        DomainDatabase domainDatabase = (DomainDatabase) DomainDatabase.lazyProvider.getValue();
        domainDatabase.getClass();
        // The domain list is loaded only while this stored boolean is still false.
        if (!MmkvStore.get()
                .getBoolean(W.Wwv(new byte[]{}, new byte[]{}), false)) {
            CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new DomainListLoader(domainDatabase, null));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Pausing does nothing beyond checking the activity argument.
        AppWidgetHelper.checkParameter(activity,
                W.Wwv(new byte[]{}, new byte[]{}));
    }

    /** The companion object: the application is {@link #instance}. */
    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Only the arguments are checked; no state is saved.
        AppWidgetHelper.checkParameter(activity,
                W.Wwv(new byte[]{},
                new byte[]{}));
        AppWidgetHelper.checkParameter(bundle,
                W.Wwv(new byte[]{},
                new byte[]{}));
    }
}
