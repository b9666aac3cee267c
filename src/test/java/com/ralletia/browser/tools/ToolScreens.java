/*
 * Static helpers shared by the tool-screen tests: ad-placement status set before any screen is
 * built, all-files access for storage checks, and polling loops that idle the main Looper until a
 * condition holds or a given activity has been started. Every helper works on the Robolectric
 * application and static stores, so callers must run inside a Robolectric test.
 */
package com.ralletia.browser.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import ads.FileSettings;
import ads.PageType;

import app.cache.registry.StatusStore;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** What the phone-tool tests share: the start behind the ad-placement stop, storage access, waiting for a screen. */
public final class ToolScreens {
    private ToolScreens() {
    }

    /**
     * Every screen asks StatusStore for its ad placements, whose default config is a hidden string cut at 17
     * (StatusStore.loadStatus: substring(17) of "" throws): start behind it with what an unnamed placement
     * loads to, no ads.
     */
    public static void placementsWithoutAds() {
        for (PageType type : PageType.values()) {
            StatusStore.statusCache.put(type, FileSettings.DEFAULT);
        }
    }

    /** All-files access, as Environment.isExternalStorageManager() reads it (app op on the primary volume). */
    public static void allowAllFilesAccess() {
        Application app = RuntimeEnvironment.getApplication();
        // Adds an external volume before granting the app op, so the storage check has a volume to
        // read.
        ShadowEnvironment.addExternalDir("emulated");
        // Sets the op for this app's uid and package only.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    public static void idle(long seconds) {
        // Advances the main Looper's clock by the given seconds, running every task that falls due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the main Looper and the background work run (up to ~5 s of wall time) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round advances Looper time by 1 s and sleeps 10 ms of wall time so background
        // threads can post their results; at most 500 rounds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle(1);
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition met in the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** Lets the main Looper and the background work run (up to ~5 s of wall time) until the app starts the given screen. */
    public static Intent awaitStarted(Class<? extends Activity> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Each round idles 3 s of Looper time, so the 500 rounds can cover long animations;
        // started activities of other types are read and dropped.
        for (int i = 0; i < 500; i++) {
            idle(3);
            Intent next = shadowOf(app).getNextStartedActivity();
            // getNextStartedActivity removes the intent it returns, so a later call does not see
            // it again.
            if (next != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }
}
