/*
 * Turns a single-argument callback into a widget refresh. invoke casts its argument to CachedItem
 * and passes it, with the stored context, manager and widget ids, to WidgetUpdater.bindViews, then
 * returns EmptyStateHolder.INSTANCE.
 */
package app.widget.provider;

import app.functional.UnaryFunction;

import app.videocache.CachedItem;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import core.EmptyStateHolder;

import runtime.LambdaBase;

public final class WidgetUpdateAction extends LambdaBase implements UnaryFunction {
    /**
     * A mode of 0 binds with noLocation true; any other value binds with false.
     */
    public final int mode;
    public final Context context;
    public final AppWidgetManager manager;
    public final int[] appWidgetIds;

    public WidgetUpdateAction(Context context, AppWidgetManager manager, int[] appWidgetIds, int mode) {
        super(1);
        this.mode = mode;
        this.context = context;
        this.manager = manager;
        this.appWidgetIds = appWidgetIds;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // An argument that is not a CachedItem throws ClassCastException; a null passes
                // through, and bindViews then skips the item-driven views.
                CachedItem item = (CachedItem) obj;
                WidgetUpdater.bindViews(this.context, this.manager, this.appWidgetIds, item, true);
                return EmptyStateHolder.INSTANCE;
            default:
                CachedItem item2 = (CachedItem) obj;
                WidgetUpdater.bindViews(this.context, this.manager, this.appWidgetIds, item2, false);
                return EmptyStateHolder.INSTANCE;
        }
    }
}
