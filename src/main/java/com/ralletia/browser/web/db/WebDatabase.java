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

    public abstract ComponentFactory getTabDao();

    public abstract PanelHolder getSettingsDao();

    public abstract PageDao getPageDao();

    public abstract ImageHolder getCookieDao();

    public abstract IncludedBinding getHistoryDao();

}
