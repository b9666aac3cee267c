/*
 * Builds the app widget's RemoteViews for every FuncWidgetProvider instance and pushes them out.
 * updateAll looks up the installed widget ids and hands them to updateWidgets, which registers
 * WidgetUpdateAction callbacks. Each callback later calls bindViews with a CachedItem. bindViews
 * fills a current block and four rows for one to four hours after the item's timestamp, wires the
 * click PendingIntents, shows storage usage and sends the views to the manager. The static
 * requestCounter is shared by both PendingIntent factories, so each intent they create takes the
 * next request code.
 */
package app.widget.provider;

import app.location.FetchTask;
import app.location.LocationSource;
import slotstore.SlotStore;
import app.startup.AppUtils;
import app.videocache.CachedItem;
import app.videocache.NumericValue;
import app.videocache.ResourceKeyMapper;
import app.videocache.ThemeStyleSpec;
import app.videocache.Vector3d;

import app.lockfree.CoroutineLauncher;

import mnNvN.NWvwNVVnNVW_2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.RemoteViews;

import com.facebook.appevents.W;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.R;
import com.ralletia.browser.open.OpenActivity;
import com.ralletia.browser.widget.FuncWidgetProvider;

/**
 * Updates the function widget's remote views.
 */
public final class WidgetUpdater {
    /**
     * Both factories post-increment this, so each PendingIntent gets its own request code. Under
     * FLAG_UPDATE_CURRENT, intents that differ only in extras would otherwise share one
     * PendingIntent, and the last extras written would win.
     */
    public static int requestCounter = 293043;  // request code source for the widget's PendingIntents

    public static void updateAll(Context context, boolean noLocation) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName providerName = new ComponentName(context, FuncWidgetProvider.class);
        int[] widgetIds = manager.getAppWidgetIds(providerName);
        // Returns without work when the provider has no widgets, meaning a null or empty id array.
        if (widgetIds != null && widgetIds.length != 0) {
            updateWidgets(context, manager, widgetIds, noLocation);
        }
    }

    /** Populates the widget's RemoteViews and pushes them to the given widgets. */
    public static final void bindViews(Context context, AppWidgetManager manager,
                                        int[] widgetIds, CachedItem item, boolean noLocation) {
        // A fresh RemoteViews is built on each call, so any view not set below shows its layout
        // default rather than a value from an earlier update.
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131558678);

        views.setOnClickPendingIntent(R.id.row_value_id,
                createActionIntent(context, LegacyScanTypeEnum.WEATHER));

        // With a null item, only the click targets, refresh buttons and storage figures are bound.
        if (item != null) {
            ThemeStyleSpec base = item.resource;
            views.setImageViewResource(R.id.now_ic_ID, base.resolveIconRes());
            // Math.round rounds half up, so a width of 21.5 shows as "22".
            views.setTextViewText(R.id.row_ic_ID, Math.round(base.width) + "");
            views.setTextViewText(R.id.now_tx_ID, context.getString(base.resolveLabelRes()));

            long timestamp = item.elapsedAgeMs();
            String mapKey = item.cacheKey;

            // Index 0 is looked up in item.storage, while the hourly rows query item.metadata with
            // indexes 1 to 4. A null result leaves that block at its layout default.
            NWvwNVVnNVW_2 primary = item.storage.findSlotFrom(0, timestamp, mapKey);
            if (primary != null) {
                Vector3d pos = (Vector3d) primary.n;
                // x and y are rounded separately before being joined around the W.Wwv string, so
                // 12.6 and 3.4 become 13 and 3.
                String coords = Math.round(pos.x)
                        + W.Wwv(new byte[]{}, new byte[]{})
                        + Math.round(pos.y) + "";
                views.setTextViewText(R.id.now_vl_ID, coords);
            }

            SlotStore slots = item.metadata;
            // One hour ahead → _1
            NWvwNVVnNVW_2 p1 = slots.findSlot(1, timestamp, mapKey);
            if (p1 != null) {
                // The row label time is timestamp plus 3600000 ms, which is one hour. Rows 2 to 4
                // add 7200000, 10800000 and 14400000 ms, which is two to four hours.
                views.setTextViewText(R.id.row_te_1_ID,
                        LocationSource.formatDate(timestamp + 3600000L, mapKey));
                views.setImageViewResource(R.id.row_ic_1_ID,
                        ((ResourceKeyMapper) p1.V).resourceIdForKey());
                views.setTextViewText(R.id.row_im_1_ID,
                        Math.round(((NumericValue) p1.n).value) + "");
            }

            // Two hours ahead → _2
            NWvwNVVnNVW_2 p2 = slots.findSlot(2, timestamp, mapKey);
            if (p2 != null) {
                views.setTextViewText(R.id.row_te_2_ID,
                        LocationSource.formatDate(timestamp + 7200000L, mapKey));
                views.setImageViewResource(R.id.row_ic_2_ID,
                        ((ResourceKeyMapper) p2.V).resourceIdForKey());
                views.setTextViewText(R.id.row_im_2_ID,
                        Math.round(((NumericValue) p2.n).value) + "");
            }

            // Three hours ahead → _3
            NWvwNVVnNVW_2 p3 = slots.findSlot(3, timestamp, mapKey);
            if (p3 != null) {
                views.setTextViewText(R.id.row_te_3_ID,
                        LocationSource.formatDate(timestamp + 10800000L, mapKey));
                views.setImageViewResource(R.id.row_ic_3_ID,
                        ((ResourceKeyMapper) p3.V).resourceIdForKey());
                views.setTextViewText(R.id.row_im_3_ID,
                        Math.round(((NumericValue) p3.n).value) + "");
            }

            // Four hours ahead → _4
            NWvwNVVnNVW_2 p4 = slots.findSlot(4, timestamp, mapKey);
            if (p4 != null) {
                views.setTextViewText(R.id.row_te_4_ID,
                        LocationSource.formatDate(timestamp + 14400000L, mapKey));
                views.setImageViewResource(R.id.row_ic_4_ID,
                        ((ResourceKeyMapper) p4.V).resourceIdForKey());
                views.setTextViewText(R.id.row_im_4_ID,
                        Math.round(((NumericValue) p4.n).value) + "");
            }
        }

        // Refresh button visibility + click
        if (noLocation) {
            // Exactly one of the two buttons is visible: noLocation shows now_bv_0 and hides
            // now_bv_1, and the else branch does the reverse. Both branches point widget_refresh
            // at a broadcast limited to this package.
            views.setViewVisibility(R.id.now_bv_0_ID, View.VISIBLE);
            views.setViewVisibility(R.id.now_bv_1_ID, View.GONE);
            views.setOnClickPendingIntent(R.id.widget_refresh,
                    createBroadcastIntent(context,
                            W.Wwv(new byte[]{}, new byte[]{})));
        } else {
            views.setViewVisibility(R.id.now_bv_0_ID, View.GONE);
            views.setViewVisibility(R.id.now_bv_1_ID, View.VISIBLE);
            views.setOnClickPendingIntent(R.id.widget_refresh,
                    createBroadcastIntent(context,
                            W.Wwv(new byte[]{}, new byte[]{})));
        }

        // Each of these regions opens OpenActivity with its own LegacyScanTypeEnum id;
        // row_value_id was already given the WEATHER one.
        views.setOnClickPendingIntent(R.id.unlock_open_layout,
                createActionIntent(context, LegacyScanTypeEnum.SCAN));
        views.setOnClickPendingIntent(R.id.root_background,
                createActionIntent(context, LegacyScanTypeEnum.BATTERY));
        views.setOnClickPendingIntent(R.id.menu_root,
                createActionIntent(context, LegacyScanTypeEnum.MEMORY));
        views.setOnClickPendingIntent(R.id.root_layout,
                createActionIntent(context, LegacyScanTypeEnum.SEARCH));

        // Storage usage display
        String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The external storage volume is measured again on every bind, so the figures reflect the
        // moment of each update.
        StatFs stat = new StatFs(storagePath);
        long totalBytes = stat.getTotalBytes();
        long availBytes = stat.getAvailableBytes();
        // Used space is total minus available; for example, 64 GB total with 16 GB available gives
        // 48 GB used.
        long usedBytes = totalBytes - availBytes;
        views.setTextViewText(R.id.storage_unit, "/" + AppUtils.formatByteSize(0, totalBytes));
        views.setTextViewText(R.id.storage_used, AppUtils.formatByteSize(0, usedBytes));
        // With 48 of 64 GB used, pct is 0.75 and the bar shows 75 out of 100. A zero total gives
        // NaN, which Math.round turns into 0.
        float pct = (float) usedBytes / (float) totalBytes;
        views.setProgressBar(R.id.rl_ls0, 100, Math.round(pct * 100), false);

        // Replaces the whole layout of every given widget id in one call.
        manager.updateAppWidget(widgetIds, views);
    }

    public static void updateWidgets(Context context, AppWidgetManager manager,
                                      int[] widgetIds, boolean noLocation) {
        // When noLocation is true, a fetch is launched with a mode-0 action that binds with
        // noLocation true. The listener registered below runs in both cases with a mode-1 action,
        // so one call can register two callbacks.
        if (noLocation) {
            // Fetch fresh data in the background, then bind views
            WidgetUpdateAction fetchedAction = new WidgetUpdateAction(context, manager, widgetIds, 0);
            W.Wwv(new byte[]{}, new byte[]{});
            PriApp app = PriApp.instance;
            CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(),
                    new FetchTask(fetchedAction, null));
        }

        // Read cached data and bind views
        LocationSource.addListener(
                noLocation, true, new WidgetUpdateAction(context, manager, widgetIds, 1));
    }

    public static PendingIntent createActionIntent(Context context, LegacyScanTypeEnum wtype) {
        int requestCode = requestCounter++;
        Intent intent = new Intent(context, OpenActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from a widget, outside
        // any activity task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(W.Wwv(new byte[]{}, new byte[]{}), wtype.id);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there; older versions use FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= 31) {
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pi = PendingIntent.getActivity(context, requestCode, intent, flags);
        return pi;
    }

    public static PendingIntent createBroadcastIntent(Context context, String action) {
        int requestCode = requestCounter++;
        Intent intent = new Intent(action);
        // Limiting the implicit action intent to this app's package means only this app's
        // receivers get the refresh broadcast.
        intent.setPackage(context.getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent, flags);
        return pi;
    }
}
