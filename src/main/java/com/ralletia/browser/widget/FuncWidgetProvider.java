/*
 * Routes both kinds of trigger to WidgetUpdater: onUpdate passes false for the system's periodic
 * update, and onReceive passes true for the widget's own actions.
 */
package com.ralletia.browser.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import app.widget.provider.WidgetUpdater;

/**
 * The home-screen widget: storage use, the weather now and in the next hours, and buttons into the app.
 * Updates fill it from the cached weather; the widget's own refresh broadcast fetches the weather afresh.
 */
public final class FuncWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetUpdater.updateWidgets(context, appWidgetManager, appWidgetIds, false);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // Actions starting with the appwidget prefix are already handled by super.onReceive, which
        // calls onUpdate for updates, so only other actions trigger updateAll. A null action is
        // ignored.
        if (action != null && !action.startsWith("android.appwidget.action.")) {
            WidgetUpdater.updateAll(context, true);
        }
    }
}
