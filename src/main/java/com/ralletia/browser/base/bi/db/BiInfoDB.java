package com.ralletia.browser.base.bi.db;

import dbsupport.BiInfoDbInitializer;

import kotlin.Lazy;
import lazy.LazyKt;
import kotlin.LazyThreadSafetyMode;

import dao.DatabaseHandle;

import dbcore.SqliteDatabase;

public abstract class BiInfoDB extends SqliteDatabase {

    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BiInfoDbInitializer.FACTORY);

    public abstract DatabaseHandle getBiInfoDao();
}
