package com.ralletia.browser.store.db;

import java.util.ArrayList;

import browser.store.pages.WebStoreDbProvider;

import kotlin.Lazy;
import lazy.LazyKt;
import kotlin.LazyThreadSafetyMode;

import roomdb.SqliteDatabase;

import storedao.CacheCounter;

public abstract class WebStoreDb extends SqliteDatabase {

    public static final Lazy localImplementation$delegate;
    public final ArrayList callbacks = new ArrayList();

    public abstract CacheCounter getDao();

    static {
        localImplementation$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, WebStoreDbProvider.DEFAULT);
    }
}
