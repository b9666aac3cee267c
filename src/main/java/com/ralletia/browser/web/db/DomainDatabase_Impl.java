/*
 * Concrete database for one DAO type. createOpenHelper feeds the open configuration, plus an
 * OpenCallback that wraps a SchemaDelegate built with this database and 1, to the configured
 * helper factory. The Room hooks report no auto migrations, no shadow or view tables and no
 * required type converters. getDomainDao builds one ActivityRef on first use, wires it to this
 * database, and reuses it after that.
 */
package com.ralletia.browser.web.db;

import android.content.Context;

import bridge.ActivityRef;
import bridge.EntityAdapter;

import com.facebook.appevents.W;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import opening.OpenCallback;

import schema.SchemaDelegate;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DomainDatabase_Impl extends DomainDatabase {

    // Volatile, so a thread that reads it without the lock in getDomainDao sees a fully wired DAO
    // once another thread has published it.
    public volatile ActivityRef cachedDomainDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The helper calls this callback when the file is created or opened, and the
        // SchemaDelegate inside it handles this database's schema.
        final OpenCallback _openCallback =
                new OpenCallback(configuration, new SchemaDelegate(this, 1),
                        W.Wwv(new byte[]{}, new byte[]{}),
                        W.Wwv(new byte[]{}, new byte[]{}));

        final Context context = configuration.context;
        // The two false arguments turn off the Configuration options for the no-backup directory
        // and for data loss on recovery.
        final Configuration _sqliteConfig = new Configuration(context, configuration.name, _openCallback, false, false);

        // The configuration's factory picks the concrete helper, so this method only builds the
        // factory's inputs.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);

        return _helper;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Empty, so no auto-migration spec has to be supplied when the database is built.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();

        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();

        return _autoMigrations;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With both maps empty, the tracker maps no shadow or view tables onto base tables and
        // watches only the names passed after them.
        final HashMap _shadowTablesMap = new HashMap<>(0);
        final HashMap _viewTables = new HashMap<>(0);

        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                W.Wwv(new byte[]{}, new byte[]{}));
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap<>();
        // The empty list records that ActivityRef needs no type converters.
        _typeConvertersMap.put(ActivityRef.class, Collections.emptyList());

        return _typeConvertersMap;
    }

    @Override
    public final ActivityRef getDomainDao() {
        // Fast path with no lock once the DAO exists.
        if (cachedDomainDao != null) {
            return cachedDomainDao;
        }
        // Creates the DAO once under the database lock
        synchronized (this) {
            // Checked again under the lock, because another thread may have built the DAO between
            // the first check and entering the block.
            if (cachedDomainDao == null) {
                final ActivityRef _dao = new ActivityRef();
                _dao.database = this;
                _dao.entityAdapter = new EntityAdapter(this, 1);
                // inserter and entityAdapter are one object, so inserts go through the adapter
                // built with this database and 1.
                _dao.inserter = _dao.entityAdapter;
                cachedDomainDao = _dao;
            }
            return cachedDomainDao;
        }
    }

    public static final int version = 0;

}
