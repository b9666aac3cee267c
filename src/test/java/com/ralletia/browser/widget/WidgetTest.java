/*
 * Places a FuncWidgetProvider widget through Robolectric's AppWidgetManager shadow over faked
 * storage figures, runs the main Looper until the update has filled the storage bar, then checks
 * the bar and both size labels. It then clicks five views and checks that each launches
 * OpenActivity with its LegacyScanTypeEnum id. The LocationSource reset and the StatFs
 * registration come before createWidget, which runs the first update.
 */
package com.ralletia.browser.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowStatFs;

import app.location.LocationSource;
import app.startup.AppUtils;
import app.widget.provider.LegacyScanTypeEnum;

import com.ralletia.browser.R;
import com.ralletia.browser.open.OpenActivity;

/**
 * The home-screen widget: placed, its provider's onUpdate asks LocationSource for the weather
 * (the weather address is hidden, so none comes) and binds the views: storage used and total from StatFs, and
 * five tap targets into OpenActivity with their ids (under a hidden extra key, "").
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    @Test
    public void placedWidgetShowsStorageAndItsButtonsOpenTheApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A fresh process: a weather load that an earlier test's main Looper left unanswered is dropped.
        LocationSource.ready = false;
        LocationSource.pendingCallbacks.clear();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400); // 4 KiB blocks
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(FuncWidgetProvider.class, R.layout.widget_func);

        ProgressBar used = null;
        // Waits at most 500 rounds of idling the main Looper and sleeping 10 ms, re-reading the
        // bar each time, and stops as soon as the bar shows a nonzero progress.
        for (int i = 0; i < 500 && (used == null || used.getProgress() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            used = widgets.getViewFor(id).findViewById(R.id.rl_ls0);
        }
        View widget = widgets.getViewFor(id);
        // 1000 blocks with 400 available leave 600 used, and 600 of 1000 is 60.
        assertEquals(60, used.getProgress());
        // Used bytes are 600 × 4096 = 2,457,600, and the total label is a slash followed by 1000 ×
        // 4096 = 4,096,000; the L suffix makes both products long.
        assertEquals(AppUtils.formatByteSize(0, 600 * 4096L), ((TextView) widget.findViewById(R.id.storage_used)).getText().toString());
        assertEquals("/" + AppUtils.formatByteSize(0, 1000 * 4096L), ((TextView) widget.findViewById(R.id.storage_unit)).getText().toString());

        int[][] targets = {{R.id.root_layout, LegacyScanTypeEnum.SEARCH.id}, {R.id.unlock_open_layout, LegacyScanTypeEnum.SCAN.id},
                {R.id.menu_root, LegacyScanTypeEnum.MEMORY.id}, {R.id.root_background, LegacyScanTypeEnum.BATTERY.id},
                {R.id.row_value_id, LegacyScanTypeEnum.WEATHER.id}};
        for (int[] target : targets) {
            assertTrue(widget.findViewById(target[0]).performClick());
            // getNextStartedActivity takes the intent off Robolectric's queue, so each click is
            // matched with the launch it caused; no launch gives null and fails on the next line.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OpenActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(target[1], opened.getIntExtra("", -1));
        }
    }
}
