/*
 * Declares the database base type, with one process-wide instance created on first access through
 * a synchronized lazy factory, and an abstract accessor for its data handle.
 */
package com.ralletia.browser.base.bi.db;

import dbsupport.BiInfoDbInitializer;

import kotlin.Lazy;
import lazy.LazyKt;
import kotlin.LazyThreadSafetyMode;

import dao.DatabaseHandle;

import app.storage.SqliteDatabase;

public abstract class BiInfoDB extends SqliteDatabase {

    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BiInfoDbInitializer.FACTORY);

    /** The same lazy instance, as AdValueReporter reads it. */
    public static final Lazy instance = lazyInstance;

    public abstract DatabaseHandle getBiInfoDao();
}
