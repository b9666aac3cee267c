/*
 * Static access to app-wide objects: the application singleton, one background scope made when the
 * class loads, the lazily built WebStoreDb, an integer-progression helper and four cache-limit
 * constants. Every caller of vMMWvv gets the same scope instance.
 */
package com.facebook.appevents;

import app.coroutine.context.EmptyContext;
import app.lockfree.DispatcherHolder;
import app.lockfree.LaunchedJob;
import app.lockfree.TaskScope;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.store.db.WebStoreDb;

/**
 * The app-wide holder (the app's own class despite its package): the application and the scope that
 * lives as long as it, whose coroutines run on the default background dispatcher.
 */
public final class WmVNvN_2 {
    /**
     * Created once at class load and returned as-is, so all work launched through vMMWvv shares
     * this one job.
     */
    private static final LaunchedJob APP_SCOPE = new LaunchedJob(EmptyContext.instance.plus(DispatcherHolder.DEFAULT), null);

    private WmVNvN_2() {}

    public static PriApp mn() {
        return PriApp.instance;
    }

    public static TaskScope vMMWvv() {
        return APP_SCOPE;
    }

    /** The app's WebStoreDb (its lazy instance). */
    public static WebStoreDb vn() {
        return (WebStoreDb) WebStoreDb.localImplementation$delegate.getValue();
    }

    /** The last value reached from start toward end in steps of step (a progression's last element). */
    public static int MMnNV(int start, int end, int step) {
        if (step > 0) {
            // Example with start 0, end 10, step 3: floorMod(10,3)=1 and floorMod(0,3)=0, so 10-1
            // gives 9, the last of 0,3,6,9. With start 1 the difference is 0 and end itself, 10,
            // is returned. If start >= end, end is returned.
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        // Example with start 10, end 0, step -3: floorMod(10,3)=1 and floorMod(0,3)=0, so 0+1
        // gives 1, the last of 10,7,4,1. A step of 0 also lands here, and floorMod throws
        // ArithmeticException unless start <= end.
        return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
    }

    /**
     * How many files each video cache folder may hold before the trim (ComponentContainer.trimOldFiles)
     * deletes the oldest, keeping two fewer: the reward and full-screen videos, the splash videos, the brand
     * videos and the others.
     */
    public static final int nVMMmwMm = 10;
    public static final int vwnvN = 10;
    public static final int Wwv = 10;
    public static final int V = 20;
}
