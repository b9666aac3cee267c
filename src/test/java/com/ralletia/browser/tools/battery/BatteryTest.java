/*
 * Tests the battery tool under Robolectric: a scan fed by a sticky battery broadcast and
 * BatteryManager properties that leads to the result screen and on to the two completion screens,
 * and the result screen's optimize row with and without write-settings permission. setUp sets
 * every ad placement to DEFAULT before any screen is built. Robolectric does not launch started
 * activities itself, so each next screen is built by the test from the intent the previous one
 * started.
 */
package com.ralletia.browser.tools.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import app.battery.result.BatteryResultAction;
import app.storage.MmkvStore;
import app.ui.binding.DetailFormBinding;

import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.R;
import com.ralletia.browser.tools.ToolScreens;
import com.ralletia.browser.tools.battery.activity.BatteryCompletedActivity;
import com.ralletia.browser.tools.battery.activity.BatteryCompletedResultActivity;
import com.ralletia.browser.tools.battery.activity.BatteryResultActivity;
import com.ralletia.browser.tools.battery.activity.BatteryScanningActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The battery scan and its result screen's optimize rows. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {
    /**
     * The Robolectric application, used for broadcasts, system services and the settings provider.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ToolScreens.placementsWithoutAds();
    }

    @Test
    public void batteryStateReachesResultScreen() throws Exception {
        // The scan registers for a hidden action (BatteryScanningActivity.onCreate: W.Wwv(...) is ""), so the
        // battery state is a sticky broadcast under "".
        app.sendStickyBroadcast(new Intent("")
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4012).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly"));
        BatteryManager manager = app.getSystemService(BatteryManager.class);
        // Current in microamps: -350000 shows as -350; the charge counter 3200000 shows as 3,200.
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -350000);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3200000);

        Robolectric.buildActivity(BatteryScanningActivity.class).create().start().resume();
        Intent next = ToolScreens.awaitStarted(BatteryResultActivity.class);
        DetailFormBinding views = Robolectric.buildActivity(BatteryResultActivity.class, next)
                .create().start().resume().get().getBinding();
        assertEquals("80%", views.caption.getText().toString());
        assertEquals("4012", views.detail.getText().toString());
        assertEquals("31.5", views.action.getText().toString());
        assertEquals(app.getString(R.string.tip_battery_remain_phone), views.hint.getText().toString());
        assertEquals("-350", views.extra.getText().toString());
        // The number pattern and the units are hidden (AppUtils.formatDecimal): the empty pattern groups thousands.
        assertEquals("3,200", views.value.getText().toString());
        assertEquals("Li-poly", views.title.getText().toString());
        // 4,000 matches 3,200 at the 80% level: 3200 / 0.8 = 4000.
        assertEquals("4,000", views.label.getText().toString());

        // The footer moves on to the completed screen, which in turn starts the completed-result
        // screen.
        views.footer.performClick();
        Intent completed = ToolScreens.awaitStarted(BatteryCompletedActivity.class);
        Robolectric.buildActivity(BatteryCompletedActivity.class, completed).create().start().resume();
        Intent done = ToolScreens.awaitStarted(BatteryCompletedResultActivity.class);
        Robolectric.buildActivity(BatteryCompletedResultActivity.class, done).create().start().resume();
    }

    @Test
    public void optimizeRowWithPermissionWritesSettingAndFlagAndStaysDone() {
        // MODE_ALLOWED lets the row write the setting directly.
        writeSettings(AppOpsManager.MODE_ALLOWED);
        // Every row's setting key and flag key are hidden (""), so the rows share one setting and one flag.
        MmkvStore.getInstance().putBoolean("", false);
        DetailFormBinding views = Robolectric.buildActivity(BatteryResultActivity.class)
                .create().start().resume().get().getBinding();
        // The row's button shows while the row is undone.
        assertEquals(View.VISIBLE, views.counter.getVisibility());

        views.counter.performClick();

        // 15000 is the value the row writes into the setting; -1 would mean nothing was written.
        assertEquals(15000, Settings.System.getInt(app.getContentResolver(), "", -1));
        assertTrue(MmkvStore.getInstance().getBoolean("", false));
        assertEquals(View.VISIBLE, views.badge.getVisibility());
        assertEquals(View.GONE, views.counter.getVisibility());

        // Reopened, the screen shows the row as done.
        DetailFormBinding reopened = Robolectric.buildActivity(BatteryResultActivity.class)
                .create().start().resume().get().getBinding();
        assertEquals(View.VISIBLE, reopened.badge.getVisibility());
        assertEquals(View.GONE, reopened.counter.getVisibility());
    }

    @Test
    public void withoutPermissionConfirmOpensSettingsScreenAndReturnIsHandled() {
        // MODE_ERRORED denies write-settings, so the row asks the user instead of writing.
        writeSettings(AppOpsManager.MODE_ERRORED);
        BatteryResultActivity result = Robolectric.buildActivity(BatteryResultActivity.class).create().start().resume().get();
        // A row shows PermissionDialog, whose layout comes through a hidden service name
        // (AppUtils.getLayoutInflater), so the test runs the dialog's confirm action itself.
        new BatteryResultAction(result, 1).invoke();

        // The flag is set before leaving for the settings screen and cleared when the result comes
        // back.
        assertTrue(WmVNvN_2.mn().restoreSession);
        Intent settings = shadowOf(app).getNextStartedActivity();
        // The settings intent's data is the app's package name.
        assertEquals(app.getPackageName(), settings.getData().toString());
        // Returns from settings as cancelled while still denied, so nothing is written and the
        // setting stays at its -1 default.
        shadowOf(result).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertFalse(WmVNvN_2.mn().restoreSession);
        assertEquals(-1, Settings.System.getInt(app.getContentResolver(), "", -1));
    }

    private void writeSettings(int mode) {
        // Sets the write-settings app op for this process's uid and the app's package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), mode);
    }
}
