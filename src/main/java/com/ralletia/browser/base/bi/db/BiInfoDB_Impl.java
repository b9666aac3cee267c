/*
 * Concrete database class that the database runtime drives through its override hooks. It builds
 * the platform open helper from the configuration's factory and creates the invalidation tracker
 * with empty maps. It reports no auto-migrations, no migration specs and no type converters, and
 * it creates its single DatabaseHandle lazily on first request.
 */
package com.ralletia.browser.base.bi.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import android.content.Context;

import com.facebook.appevents.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dbsupport.OpenHelperCallback;

import openhelper.OpenHelper;

import dao.DatabaseHandle;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import runtime.AppWidgetHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class BiInfoDB_Impl extends BiInfoDB {
    public static final int schemaVersion = 0;
    /**
     * Volatile so that the unlocked first read in getBiInfoDao sees a handle only after it has
     * been fully constructed by another thread.
     */
    public volatile DatabaseHandle biInfoDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), Strings.text(new byte[]{}, new byte[]{}));
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // The callback is bound to this database, so schema creation and open events reach it
        // through this helper.
        OpenHelper openHelper = new OpenHelper(databaseConfig, new OpenHelperCallback(this, 0), Strings.text(new byte[]{}, new byte[]{}), Strings.text(new byte[]{}, new byte[]{}));
        Context context = databaseConfig.context;
        AppWidgetHelper.checkNotNullParameter(context, "context");
        // Both flags are false: the file does not go in the no-backup directory, and data loss is
        // not allowed during recovery.
        return databaseConfig.sqliteOpenHelperFactory.create(new Configuration(context, databaseConfig.name, openHelper, false, false));
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override // com.ralletia.browser.base.bi.db.BiInfoDB
    public final DatabaseHandle getBiInfoDao() {
        DatabaseHandle databaseHandle;
        // Double-checked locking: the fast path skips the lock once the handle exists, and the
        // second check inside the lock stops two threads from each building a handle.
        if (this.biInfoDao != null) {
            return this.biInfoDao;
        }
        synchronized (this) {
            if (this.biInfoDao == null) {
                this.biInfoDao = new DatabaseHandle(this);
            }
            databaseHandle = this.biInfoDao;
        }
        return databaseHandle;
    }

    @Override
    public final Map getTypeConverters() {
        HashMap hashMap = new HashMap();
        // DatabaseHandle is mapped to an empty list, so the runtime supplies it no converters.
        hashMap.put(DatabaseHandle.class, Collections.emptyList());
        return hashMap;
    }
}
