package com.facebook.appevents;

import app.coroutine.context.EmptyContext;
import app.lockfree.DispatcherHolder;
import app.lockfree.LaunchedJob;
import app.lockfree.TaskScope;

import com.ralletia.browser.PriApp;

/**
 * The app-wide holder (the app's own class despite its package): the application and the scope that
 * lives as long as it, whose coroutines run on the default background dispatcher.
 */
public final class WmVNvN_2 {
    private static final LaunchedJob APP_SCOPE = new LaunchedJob(EmptyContext.instance.plus(DispatcherHolder.DEFAULT), null);

    private WmVNvN_2() {}

    public static PriApp mn() {
        return PriApp.instance;
    }

    public static TaskScope vMMWvv() {
        return APP_SCOPE;
    }
}
