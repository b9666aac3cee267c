/*
 * An abstract holder of three untyped, mutable references that subclasses fill in; nothing here
 * reads or checks them.
 */
package app.web.dao;

/**
 * The tab table's DAO as the tab list reads it: its database (db, also read as database) and the adapter
 * that deletes a tab. The DAO of WebDatabase (app.bridge.ComponentFactory in its DAO role) is one.
 */
public abstract class TabDao {
    public Object db;
    public Object database;
    public Object deleteAdapter;
}
