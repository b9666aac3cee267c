/*
 * Concrete database behind the tab, settings, page, cookie and history DAOs. Opening works as in
 * the domain database, but the SchemaDelegate is built with 2. The invalidation tracker is given
 * five table names and no shadow or view tables. Each DAO getter builds its object on first call
 * under the instance lock, caches it in its own volatile field and returns that object on every
 * later call.
 */
package com.ralletia.browser.web.db;

import android.content.Context;

import app.bridge.ComponentFactory;
import bridge.EntityAdapter;
import app.bridge.ImageHolder;
import app.bridge.IncludedBinding;
import bridge.PageDao;
import app.bridge.PanelHolder;
import bridge.SharedStatement;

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
public final class WebDatabase_Impl extends WebDatabase {

    // Each of the five cached fields is volatile for the same reason: its getter reads it without
    // the lock and must see a fully built DAO.
    public volatile ComponentFactory cachedTabDao;

    public volatile PanelHolder cachedSettingsDao;

    public volatile ImageHolder cachedCookieDao;

    public volatile PageDao cachedPageDao;

    public volatile IncludedBinding cachedHistoryDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Same callback shape as the domain database, but the SchemaDelegate is built with 2.
        final OpenCallback _openCallback =
                new OpenCallback(configuration, new SchemaDelegate(this, 2),
                        W.Wwv(new byte[]{}, new byte[]{}),
                        W.Wwv(new byte[]{}, new byte[]{}));

        final Context context = configuration.context;
        // The two false arguments turn off the no-backup-directory and data-loss-on-recovery
        // options.
        final Configuration _sqliteConfig = new Configuration(context, configuration.name, _openCallback, false, false);

        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);

        return _helper;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();

        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No auto migrations are returned, so no schema change between versions is applied from
        // this list.
        final List _autoMigrations = new ArrayList<>();

        return _autoMigrations;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow or view table stands in for a base table.
        final HashMap _shadowTablesMap = new HashMap<>(0);
        final HashMap _viewTables = new HashMap<>(0);

        // The five names after the maps are the tables this tracker watches. A table left out here
        // raises no change notice for observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                W.Wwv(new byte[]{}, new byte[]{}),
                W.Wwv(new byte[]{}, new byte[]{}),
                W.Wwv(new byte[]{}, new byte[]{}),
                W.Wwv(new byte[]{}, new byte[]{}),
                W.Wwv(new byte[]{}, new byte[]{}));
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap<>();
        // Every DAO class gets an entry with an empty list, meaning none needs a type converter.
        _typeConvertersMap.put(ComponentFactory.class, Collections.emptyList());

        _typeConvertersMap.put(PanelHolder.class, Collections.emptyList());

        _typeConvertersMap.put(PageDao.class, Collections.emptyList());

        _typeConvertersMap.put(ImageHolder.class, Collections.emptyList());

        _typeConvertersMap.put(IncludedBinding.class, Collections.emptyList());

        return _typeConvertersMap;
    }

    @Override
    public final ComponentFactory getTabDao() {
        // Unlocked read. Once the DAO is cached, callers never touch the monitor.
        if (cachedTabDao != null) {
            return cachedTabDao;
        }
        // Creates the DAO once under the database lock
        synchronized (this) {
            // Second check under the lock, so two threads that both missed the fast path still
            // build only one DAO.
            if (cachedTabDao == null) {
                final ComponentFactory _dao = new ComponentFactory(0);
                // primary, db and database all end up pointing at this database, so the tab code
                // reaches the same instance under any of the three names.
                _dao.primary = this;
                // Each helper receives this database and the number shown, 4 for the adapter and 2
                // for the statement.
                _dao.secondary = new EntityAdapter(this, 4);
                _dao.tertiary = new SharedStatement(this, 2);
                // The DAO role's fields under the names the tab code reads them
                _dao.db = this;
                _dao.database = this;
                // Assigned before the field is published on the next line, so no thread sees the
                // DAO without its delete adapter.
                _dao.deleteAdapter = new app.bridge.DeleteAdapter(this, 2);
                cachedTabDao = _dao;
            }
            return cachedTabDao;
        }
    }

    @Override
    public final PanelHolder getSettingsDao() {
        if (cachedSettingsDao != null) {
            return cachedSettingsDao;
        }
        // Same double-checked pattern as getTabDao. This DAO only needs the database.
        synchronized (this) {
            if (cachedSettingsDao == null) {
                cachedSettingsDao = new PanelHolder(this);
            }
            return cachedSettingsDao;
        }
    }

    @Override
    public final ImageHolder getCookieDao() {
        if (cachedCookieDao != null) {
            return cachedCookieDao;
        }
        synchronized (this) {
            if (cachedCookieDao == null) {
                // Built with this database only. The lock on this instance keeps a second copy
                // from being created.
                cachedCookieDao = new ImageHolder(this);
            }
            return cachedCookieDao;
        }
    }

    @Override
    public final PageDao getPageDao() {
        if (cachedPageDao != null) {
            return cachedPageDao;
        }
        synchronized (this) {
            if (cachedPageDao == null) {
                // The page DAO is created at most once per database instance.
                cachedPageDao = new PageDao(this);
            }
            return cachedPageDao;
        }
    }

    @Override
    public final IncludedBinding getHistoryDao() {
        if (cachedHistoryDao != null) {
            return cachedHistoryDao;
        }
        synchronized (this) {
            if (cachedHistoryDao == null) {
                // The history DAO follows the same rule. Later calls return this object from the
                // fast path.
                cachedHistoryDao = new IncludedBinding(this);
            }
            return cachedHistoryDao;
        }
    }

    public static final int version = 0;

}
