/*
 * Adds one abstract method that saves a tab and returns its id as a long.
 */
package dao;

import app.model.AppStateTracker;

/** Another name of app.web.dao.TabDao (the tab DAO, which saves a tab and gives back its id), read by RemovePageAction and UpdatePageEntry. */
public abstract class PageDao extends app.web.dao.TabDao {
    public abstract long save(AppStateTracker tab);
}
