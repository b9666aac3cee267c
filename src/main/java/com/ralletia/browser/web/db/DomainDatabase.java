package com.ralletia.browser.web.db;

import app.db.bootstrap.DatabaseProvider;

import bridge.ActivityRef;

import lazy.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.storage.SqliteDatabase;

public abstract class DomainDatabase extends SqliteDatabase {

    public static final Lazy lazyProvider = LazyKt.lazyWithMode(LazyThreadSafetyMode.SYNCHRONIZED, DatabaseProvider.domainInstance);

    /** The same lazy instance, under the name some callers read. */
    public static final Lazy lazyInstance = lazyProvider;

    public abstract ActivityRef getDomainDao();

    /** The DAO, as the web-protection lookup asks for it. */
    public ActivityRef domainDao() {
        return getDomainDao();
    }

}
