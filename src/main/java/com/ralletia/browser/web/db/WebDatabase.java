package com.ralletia.browser.web.db;

import app.db.bootstrap.DatabaseProvider;

import app.bridge.ComponentFactory;
import app.bridge.ImageHolder;
import app.bridge.IncludedBinding;
import bridge.PageDao;
import app.bridge.PanelHolder;

import lazy.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.storage.SqliteDatabase;

public abstract class WebDatabase extends SqliteDatabase {

    public static final Lazy lazyProvider = LazyKt.lazyWithMode(LazyThreadSafetyMode.SYNCHRONIZED, DatabaseProvider.webInstance);

    /** The same lazy instance, under the name some callers read. */
    public static final Lazy lazyInstance = lazyProvider;

    /** The same lazy instance, under the names and types the tab and page code reads it by. */
    public static final common.InstanceHolder holder = new common.InstanceHolder(lazyProvider);

    public static final app.core.PageStateManager pageStateManager = new app.core.PageStateManager(lazyProvider);

    public abstract ComponentFactory getTabDao();

    public abstract PanelHolder getSettingsDao();

    public abstract PageDao getPageDao();

    public abstract ImageHolder getCookieDao();

    public abstract IncludedBinding getHistoryDao();

}
