/*
 * Gives the browser code one shared object through which every DAO is reached. Each getter asks
 * the web database for its DAO on every call, and the aliases forward to those getters, so all the
 * names of one table reach the same getter.
 */
package app.data;

import app.bridge.ComponentFactory;
import app.bridge.HistoryDao;
import app.bridge.ImageHolder;
import app.bridge.IncludedBinding;
import app.bridge.PanelHolder;

import bridge.PageDao;

import com.ralletia.browser.web.db.WebDatabase;

/**
 * The browser's web database, opened on first use (WebDatabase.lazyProvider), with its DAOs under the
 * names the browser code asks for them: the tabs, the pages of a tab, the visited pages (history), the
 * bookmarks and the saved searches.
 */
public class DatabaseProvider {
    /**
     * Created when the class loads; all four static accessors below return this one instance.
     */
    private static final DatabaseProvider INSTANCE = new DatabaseProvider();

    /**
     * Protected so that AppContainer can extend the class; no other instance is made here.
     */
    protected DatabaseProvider() {}

    public static DatabaseProvider get() {
        return INSTANCE;
    }

    public static DatabaseProvider getInstance() {
        return INSTANCE;
    }

    public static DatabaseProvider getDatabase() {
        return INSTANCE;
    }

    public static DatabaseProvider current() {
        return INSTANCE;
    }

    public WebDatabase database() {
        // The first call opens the database through the lazy, and later calls reuse its value.
        return (WebDatabase) WebDatabase.lazyProvider.getValue();
    }

    /** The tabs. */
    public ComponentFactory getTabDao() {
        return database().getTabDao();
    }

    public ComponentFactory componentFactory() {
        return getTabDao();
    }

    public ComponentFactory sharedInstance() {
        return getTabDao();
    }

    /**
     * Returns the tab DAO, the same as componentFactory and sharedInstance.
     */
    public ComponentFactory pageDao() {
        return getTabDao();
    }

    /** The pages of each tab's back stack. */
    public PanelHolder getSettingsDao() {
        return database().getSettingsDao();
    }

    public PanelHolder panelHolder() {
        return getSettingsDao();
    }

    public PanelHolder pageDataDao() {
        return getSettingsDao();
    }

    /** The visited pages. */
    public PageDao getPageDao() {
        return database().getPageDao();
    }

    /** The visited pages, as the history screen's loader reads them. */
    public HistoryDao historyDao() {
        // Returns the page DAO typed as HistoryDao; getHistoryDao, by contrast, returns the
        // saved-search DAO.
        return getPageDao();
    }

    public PageDao cacheDao() {
        return getPageDao();
    }

    /** The bookmarks. */
    public ImageHolder getCookieDao() {
        return database().getCookieDao();
    }

    public ImageHolder dao() {
        return getCookieDao();
    }

    /** The saved searches. */
    public IncludedBinding getHistoryDao() {
        return database().getHistoryDao();
    }
}
