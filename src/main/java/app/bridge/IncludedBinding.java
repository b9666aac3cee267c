/*
 * Three constructors each fill only the fields of their own role and leave the rest null or 0. The
 * DAO constructor builds an insertion adapter and a clear statement of kind 7 on the database; in
 * SharedStatement kind 7 falls to the default, deleting every search_history row. The title-bar
 * constructor stores the same back and title views under all their names, and bind looks both up
 * by id inside the given view before calling it.
 */
package app.bridge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.storage.SqliteDatabase;

import bridge.EntityAdapter;

import com.ralletia.browser.R;

import viewbinding.ViewBinding;

import views.ViewFinder;

/**
 * One class in several roles, like the app's other merged holders. In its Room DAO role it is the
 * search-history DAO of WebDatabase: the saved searches (app.model.HistoryEntry) are written through
 * the insertion adapter and all deleted through the clear statement; they are read by the search
 * screen's own query. In its view-binding roles it binds the screens' title bar (the included
 * layout_title_bar: back icon and title, read under several names; built by bind, bindScanHeader and
 * bindSlopHeader) or a row of the large-files filter popup (text and check mark, kind 9).
 */
public final class IncludedBinding extends HistoryDao implements ViewBinding {

    public IncludedBinding(SqliteDatabase database) {
        // The DAO constructor leaves kind at 0 and the view fields at null.
        this.database = database;
        this.insertAdapter = new EntityAdapter(database, 7);
        this.clearStatement = new SharedStatement(database, 7);
    }

    /** 0: the DAO, 1: the title bar, 9: a filter row. */
    public int kind;

    public View root;
    public View rootView;
    public View firstView;
    public View secondView;

    // The title bar's back icon and title, under the names the screens read them by
    public View iconView;
    public View leftIcon;
    public View backButton;
    public View backView;
    public View headerIcon;
    public View icon;
    public View titleView;
    public View title;
    public View divider;
    public View subtitleView;

    public IncludedBinding(LinearLayout root, TextView text, ImageView check, int kind) {
        this.kind = kind;
        this.root = root;
        // root and rootView hold the same layout; getRoot returns root.
        this.rootView = root;
        this.firstView = text;
        this.secondView = check;
    }

    public IncludedBinding(LinearLayout root, ImageView back, TextView title) {
        this.kind = 1;
        this.root = root;
        this.rootView = root;
        this.iconView = back;
        this.leftIcon = back;
        this.backButton = back;
        this.backView = back;
        this.headerIcon = back;
        this.icon = back;
        this.titleView = title;
        this.title = title;
        this.divider = title;
        this.subtitleView = title;
    }

    /** Binds the title bar included under the view rootView. */
    public static IncludedBinding bind(View rootView) {
        // missingId holds the id looked up last, so the exception names the first view that was
        // not found.
        int missingId = R.id.iv_title_back;
        ImageView back = (ImageView) ViewFinder.findChildViewById(R.id.iv_title_back, rootView);
        if (back != null) {
            missingId = R.id.tv_title_text;
            TextView title = (TextView) ViewFinder.findChildViewById(R.id.tv_title_text, rootView);
            if (title != null) {
                // The cast assumes the included layout's root is a LinearLayout; any other root
                // type throws ClassCastException.
                return new IncludedBinding((LinearLayout) rootView, back, title);
            }
        }
        // Reached when either view is absent; the resource name of the missing id is appended to
        // the message.
        throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Runs the same lookup as bind; bindSlopHeader below does too.
     */
    public static IncludedBinding bindScanHeader(View rootView) {
        return bind(rootView);
    }

    public static IncludedBinding bindSlopHeader(View rootView) {
        return bind(rootView);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
