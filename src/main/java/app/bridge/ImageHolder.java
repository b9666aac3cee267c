/*
 * Each constructor fills only the fields of its own role and sets the rest to null or 0, so a
 * caller may read only the fields of the role it built. The popup constructor keeps just the root
 * and two icon views out of its nine arguments. The DAO constructor makes both adapters on the
 * given database with kind 6.
 */
package app.bridge;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralletia.browser.web.db.WebDatabase_Impl;

/**
 * One holder class in three roles, like the app's other merged holders:
 * the binding of the home popup menu (layout popup_shortcut_menu: its root, the default-browser
 * switch {@link #view} and the private-mode switch {@link #iconView}); the binding of a site tile
 * of the home grid (root, icon, title; variant 9); and the bookmark DAO of the web database
 * ({@link #database}, the adapter that writes a bookmark row (app.model.Bookmark) and the one that
 * deletes it).
 */
public final class ImageHolder {
    /**
     * Typed Object so that one field can hold either root layout type; callers cast it back.
     */
    public final Object root;
    public final Object view;
    public final Object iconView;
    public final Object icon;
    public final Object title;
    public final int variant;
    public final Object database;
    public final Object deleteAdapter;
    public final Object insertAdapter;

    public ImageHolder(FrameLayout root, LinearLayout addToHomeScreenItem, LinearLayout editItem, LinearLayout markItem, LinearLayout openWidgetItem, ImageView openWidgetIcon, LinearLayout resetItem, LinearLayout stickyTopItem, ImageView stickyTopStar) {
        this.root = root;
        // Of the popup's views only these two are kept; the other item layouts passed in are
        // dropped.
        this.view = openWidgetIcon;
        this.iconView = stickyTopStar;
        this.icon = null;
        this.title = null;
        this.variant = 0;
        this.database = null;
        this.deleteAdapter = null;
        this.insertAdapter = null;
    }

    public ImageHolder(LinearLayout root, ImageView icon, TextView title, int variant) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.variant = variant;
        this.view = null;
        this.iconView = null;
        this.database = null;
        this.deleteAdapter = null;
        this.insertAdapter = null;
    }

    public ImageHolder(WebDatabase_Impl database) {
        this.database = database;
        // Kind 6 falls to DeleteAdapter's default case, the url-keyed bookmark delete.
        this.deleteAdapter = new DeleteAdapter(database, 6);
        // Built with the same kind 6 as the delete adapter, so both helpers work on the same
        // entity.
        this.insertAdapter = new bridge.EntityAdapter(database, 6);
        this.root = null;
        this.view = null;
        this.iconView = null;
        this.icon = null;
        this.title = null;
        this.variant = 0;
    }
}
