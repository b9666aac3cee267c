package com.ralletia.browser.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdPresenter;
import ads.AdSlot;
import ads.FileSettings;
import ads.PageType;
import ads2.AppOpenLoadCallback;
import ads2.StepRunner;
import app.bitmap.NotificationAction;
import app.settings.cache.TypedWrapper;
import app.storage.MmkvStore;
import app.cache.registry.CacheRegistry;
import app.cache.registry.StatusStore;
import app.lockfree.DeferredResult;
import app.ui.binding.LottieLoadingBinding;
import app.webview.WebViewController;
import app.widget.provider.LegacyScanTypeEnum;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.home.HomeActivity;

/**
 * The cold start through the splash, the return from the background and OutOpenActivity's routes.
 * PriApp.onCreate stops at its hidden process check (a hidden system-service name), so the tests register its
 * lifecycle callbacks as onCreate would. The ad-status config is hidden (StatusStore.loadStatus takes
 * substring(17) of an empty default), so each placement's status is put where loadStatus would put it:
 * DEFAULT, what it gives a placement the config does not name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private PriApp app;

    @Before
    public void setUp() {
        app = (PriApp) RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(app);
        WebViewController.currentPage = null; // a fresh process: no web page open
        for (PageType placement : PageType.values()) {
            StatusStore.statusCache.put(placement, FileSettings.DEFAULT);
        }
    }

    @After
    public void tearDown() {
        StatusStore.statusCache.clear();
        CacheRegistry.getMemoryCache().cachedAds.clear();
    }

    @Test
    public void coldStartShowsSplashAsksConsentAndOpensHomeWhenSplashTimeRunsOut() {
        // The notification permission's name is hidden: granting "" is what granting it would give.
        shadowOf(app).grantPermissions("");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        OpenActivity splash = Robolectric.buildActivity(OpenActivity.class, launch).create().start().resume().get();
        // Robolectric's choreographer runs the splash's 15 s progress animation through while the Looper idles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

        // Consent resolved (UMP stand-in): the progress replaces the animation, and the OPEN ad was asked for.
        LottieLoadingBinding views = (LottieLoadingBinding) splash.binding.getValue();
        assertTrue(app.consentResolved);
        assertEquals(View.VISIBLE, views.progress.getVisibility());
        assertEquals(View.GONE, views.animation.getVisibility());
        assertEquals(15000L, splash.progressAnimator.getDuration());
        assertTrue(splash.pending); // the OPEN ad was asked for and none came: the splash waited for it
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpenedByTheWidgetHandsItsIdToHome() {
        shadowOf(app).grantPermissions("");
        // The widget's tap extra has a hidden key: "".
        Intent tap = new Intent(app, OpenActivity.class).putExtra("", LegacyScanTypeEnum.BATTERY.id);
        OpenActivity splash = Robolectric.buildActivity(OpenActivity.class, tap).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));

        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(LegacyScanTypeEnum.BATTERY.id, home.getIntExtra("", -1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void returnFromBackgroundWithoutCachedAdRestartsSplashWhichThenJustCloses() {
        Robolectric.buildActivity(HomeActivity.class).create().start();

        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("", false)); // "launched externally", under a hidden key
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Launched externally, the splash asks consent without the permission step and closes when done.
        OpenActivity splash = Robolectric.buildActivity(OpenActivity.class, restart).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void returnFromBackgroundPicksCachedAppOpenAd() {
        // An APP_OPEN placement shown to all, with an ad loaded by the ads code's own callback and cached.
        StatusStore.statusCache.put(PageType.APP_OPEN, FileSettings.PRIMARY);
        StepRunner cache = (StepRunner) CacheRegistry.getMemoryCache();
        DeferredResult loaded = new DeferredResult();
        AppOpenAd.load(app, "unit", new AdRequest.Builder().build(), new AppOpenLoadCallback(loaded, cache, new AdSlot("unit", 0)));
        shadowOf(Looper.getMainLooper()).idle();
        AdPresenter ad = (AdPresenter) loaded.getCompleted();
        cache.cachedAds.add(ad);

        Robolectric.buildActivity(HomeActivity.class).create().start();

        // Shown when the activity resumes: the show stops at AdCache.readConfig's hidden default (substring(19)).
        assertSame(ad, app.pendingSession);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void attributionStoresTheChannelThatInstalledTheApp() {
        // The listener PriApp.onCreate sets on the attribution config (the SDK is a stand-in that reports nothing).
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "store.app", "store.app");
        new TypedWrapper(app, 10).onAttributionSuccess(new JSONObject());
        assertEquals("store.app", MmkvStore.getInstance().getString("")); // under its hidden key
    }

    @Test
    public void outOpenRoutesNotificationTaps() {
        // The tap's action id travels under a hidden key: "". The activity finishes in onCreate, so it is not started.
        OutOpenActivity home = Robolectric.buildActivity(OutOpenActivity.class,
                new Intent(app, OutOpenActivity.class).putExtra("", NotificationAction.HOME.id)).create().get();
        Intent toHome = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        assertEquals(NotificationAction.HOME.id, toHome.getIntExtra("", -1));
        assertTrue(app.skipRedirect); // Home's start will not redirect to the splash
        assertTrue(home.isFinishing());

        Robolectric.buildActivity(OutOpenActivity.class,
                new Intent(app, OutOpenActivity.class).putExtra("", NotificationAction.MEMORY.id)).create();
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenActivity.class.getName(), toSplash.getComponent().getClassName());
        assertEquals(NotificationAction.MEMORY.id, toSplash.getIntExtra("", -1));
    }
}
