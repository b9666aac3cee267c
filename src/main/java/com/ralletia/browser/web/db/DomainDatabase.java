package com.ralletia.browser.web.db;

import app.db.bootstrap.DatabaseProvider;

import bridge.ActivityRef;

import lazy.LazyKt;
import lazy.LazyValue;
import lazy.ThreadSafetyMode;

import store.SqliteDatabase;

public abstract class DomainDatabase extends SqliteDatabase {

    public static final LazyValue lazyProvider = LazyKt.lazyWithMode(ThreadSafetyMode.SYNCHRONIZED, DatabaseProvider.domainInstance);

    public abstract ActivityRef getDomainDao();

}
