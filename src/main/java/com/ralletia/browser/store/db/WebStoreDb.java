/*
 * Abstract SQLite database for the web store, whose one data accessor is the CacheCounter from
 * getDao, with a single process-wide instance built lazily by WebStoreDbProvider.DEFAULT.
 */
package com.ralletia.browser.store.db;

import java.util.ArrayList;

import browser.store.pages.WebStoreDbProvider;

import kotlin.Lazy;
import lazy.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.storage.SqliteDatabase;

import storedao.CacheCounter;

public abstract class WebStoreDb extends SqliteDatabase {

    public static final Lazy localImplementation$delegate;
    public final ArrayList callbacks = new ArrayList();

    public abstract CacheCounter getDao();

    static {
        // Static initializers run in textual order, so this block assigns the lazy before holder
        // and lock read it; SYNCHRONIZED builds the instance at most once across threads.
        localImplementation$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, WebStoreDbProvider.DEFAULT);
    }

    /** The same lazy instance, as PriApp reads it. */
    public static final Lazy holder = localImplementation$delegate;

    /** The companion, as ClickDispatcher reads it. */
    public static final core.DbLock lock = new core.DbLock(localImplementation$delegate);
}
