/*
 * Concrete database that ties the abstract store to the platform SQLite stack. createOpenHelper
 * wraps this object in an OpenDelegate, builds a SupportSQLiteOpenHelper configuration and hands
 * it to the factory carried by the DatabaseConfiguration. getDao creates one CacheCounter per
 * database on first use, and the migration and converter methods report that nothing extra is
 * required.
 */
package com.ralletia.browser.store.db;

import android.content.Context;

import com.facebook.appevents.W;

import dbcallback.VersionCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import openhelper.OpenDelegate;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import storedao.CacheCounter;

public final class WebStoreDb_Impl extends WebStoreDb {
    public static final int $stable;
    /**
     * Volatile so that a thread seeing a non-null value on the unlocked read in getDao also sees a
     * fully built CacheCounter.
     */
    public volatile CacheCounter _dao;

    static {
        $stable = 0;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration openConfig) {
        OpenDelegate openDelegate = new OpenDelegate(openConfig, new VersionCallback(this, 4),
                W.Wwv(new byte[]{},
                new byte[]{}),
                W.Wwv(new byte[]{},
                new byte[]{}));
        Context context = openConfig.context;
        // The two false flags keep the file out of the no-backup directory and disallow data loss
        // on recovery.
        Configuration configuration = new Configuration(context, openConfig.name, openDelegate, false, false);
        return openConfig.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // CacheCounter maps to an empty list, so it needs no type converters.
        hashMap.put(CacheCounter.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CacheCounter getDao() {
        CacheCounter cacheCounter;
        // Double-checked locking: once the DAO exists the fast path skips the monitor, and the
        // second check inside the lock stops two racing threads from each building one.
        if (this._dao != null) {
            return this._dao;
        }
        WebStoreDb_Impl webStoreDb_Impl = this;
        synchronized (webStoreDb_Impl) {
            if (webStoreDb_Impl._dao == null) {
                webStoreDb_Impl._dao = new CacheCounter(this);
            }
            cacheCounter = webStoreDb_Impl._dao;
        }
        return cacheCounter;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0),
                W.Wwv(new byte[]{},
                new byte[]{}));
    }
}
