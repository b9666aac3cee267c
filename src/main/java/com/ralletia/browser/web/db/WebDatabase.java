package com.ralletia.browser.web.db;

import app.db.bootstrap.DatabaseProvider;

import app.bridge.ComponentFactory;
import app.bridge.ImageHolder;
import app.bridge.IncludedBinding;
import bridge.PageDao;
import app.bridge.PanelHolder;

import lazy.LazyKt;
import lazy.LazyValue;
import lazy.ThreadSafetyMode;

import store.SqliteDatabase;

public abstract class WebDatabase extends SqliteDatabase {

    public static final LazyValue lazyProvider = LazyKt.lazyWithMode(ThreadSafetyMode.SYNCHRONIZED, DatabaseProvider.webInstance);

    public abstract ComponentFactory getTabDao();

    public abstract PanelHolder getSettingsDao();

    public abstract PageDao getPageDao();

    public abstract ImageHolder getCookieDao();

    public abstract IncludedBinding getHistoryDao();

}
