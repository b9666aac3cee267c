package com.ralletia.browser.web.db;

import app.db.bootstrap.DatabaseProvider;

import bridge.ActivityRef;

import lazy.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import store.SqliteDatabase;

public abstract class DomainDatabase extends SqliteDatabase {

    public static final Lazy lazyProvider = LazyKt.lazyWithMode(LazyThreadSafetyMode.SYNCHRONIZED, DatabaseProvider.domainInstance);

    public abstract ActivityRef getDomainDao();

}
