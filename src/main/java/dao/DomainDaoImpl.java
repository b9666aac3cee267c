/*
 * A plain holder whose public fields start out null and are assigned from outside; reading any of
 * them before that assignment gives null.
 */
package dao;

import app.storage.SqliteDatabase;

import bridge.EntityAdapter;

/**
 * The DAO of DomainDatabase: the site-safety verdicts by host (entity.DomainEntry). DomainDatabase_Impl
 * fills in the database and the insertion adapter; a verdict is read by the lookup's own query.
 */
public class DomainDaoImpl {
    public SqliteDatabase database;
    public EntityAdapter entityAdapter;
    /** The insertion adapter, as the web-protection lookup reads it. */
    public EntityAdapter inserter;
}
