/*
 * Drives the memory tool: installed packages go into the shadow package manager, and the scanning
 * screen fills the static UserAppRegistry.apps before opening the running-app list. The list's
 * caption and title follow the count, using plural and singular strings. Tapping a row opens app
 * info for that package, and on return the tapped app leaves the list. The footer then leads
 * through the completed screen to the done screen, which clears the registry. The second test
 * shows that with no installed packages the list screen is skipped.
 */
package com.ralletia.browser.tools.memory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.MultiTypeAdapter;
import app.memory.RunningAppHolder;
import app.packagescan.UserAppRegistry;
import app.ui.binding.ContentBinding;
import app.viewbinding.DatabaseHandle;

import com.ralletia.browser.R;
import com.ralletia.browser.tools.ToolScreens;
import com.ralletia.browser.tools.memory.activity.MemoryCompletedActivity;
import com.ralletia.browser.tools.memory.activity.MemoryRunningAppActivity;
import com.ralletia.browser.tools.memory.activity.MemoryScanningActivity;
import com.ralletia.browser.tools.memory.activity.MemoryStopResultActivity;

import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The memory scan: installed apps are listed, and an app left through its info screen leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class MemoryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ToolScreens.placementsWithoutAds();
    }

    @Test
    public void twoAppsListedAndReturningFromAppInfoDropsTheTappedOne() throws Exception {
        // Two packages give the list a plural count, and dropping one later exercises the switch
        // to singular.
        install("com.example.notes", "Notes");
        install("com.example.radio", "Radio");

        Robolectric.buildActivity(MemoryScanningActivity.class).create().start().resume();
        Intent next = ToolScreens.awaitStarted(MemoryRunningAppActivity.class);
        MemoryRunningAppActivity list = Robolectric.buildActivity(MemoryRunningAppActivity.class, next)
                .create().start().resume().get();
        ContentBinding views = (ContentBinding) list.getBinding();
        // The caption shows the bare count as text.
        assertEquals("2", views.captionView.getText().toString());
        assertEquals(app.getString(R.string.running_app_plural), views.titleView.getText().toString());
        MultiTypeAdapter adapter = (MultiTypeAdapter) views.listView.getAdapter();
        assertEquals(2, adapter.getItemCount());

        // The test does not fix the registry's order, so it takes whichever app is first as the
        // one to tap and checks the pair as a set.
        ApplicationInfo tapped = (ApplicationInfo) UserAppRegistry.apps.get(0);
        ApplicationInfo kept = (ApplicationInfo) UserAppRegistry.apps.get(1);
        assertEquals(Set.of("com.example.notes", "com.example.radio"), Set.of(tapped.packageName, kept.packageName));

        // The row's layout comes through a hidden service name (AppUtils.getLayoutInflater), so the test
        // gives the row holder its views and lets the adapter bind them.
        RunningAppHolder row = new RunningAppHolder(new DatabaseHandle(new FrameLayout(list), new ImageView(list),
                new TextView(list), 9));
        // Binding position 0 fills the hand-built holder, so its second view must show the first
        // registry app's label.
        adapter.onBindViewHolder(row, 0);
        assertEquals(tapped.nonLocalizedLabel, ((TextView) row.binding.secondView).getText().toString());
        // The row click starts the app-info Intent for the bound app.
        row.itemView.performClick();

        // The app-info action and the URI's scheme are hidden (""), so the data is the bare package name.
        Intent appInfo = shadowOf(app).getNextStartedActivity();
        assertEquals(tapped.packageName, appInfo.getData().toString());
        // The app is dropped on return even with RESULT_CANCELED, so the screen never relies on
        // the result code to learn the app was handled.
        shadowOf(list).receiveResult(appInfo, Activity.RESULT_CANCELED, null);
        // Only the other app remains, and the caption, title and adapter count all move to one.
        assertEquals(List.of(kept), UserAppRegistry.apps);
        assertEquals("1", views.captionView.getText().toString());
        assertEquals(app.getString(R.string.running_app_single), views.titleView.getText().toString());
        assertEquals(1, adapter.getItemCount());

        // The footer leads through MemoryCompletedActivity to MemoryStopResultActivity, each built
        // here from the started Intent.
        views.footerView.performClick();
        Intent completed = ToolScreens.awaitStarted(MemoryCompletedActivity.class);
        Robolectric.buildActivity(MemoryCompletedActivity.class, completed).create().start().resume();
        Intent done = ToolScreens.awaitStarted(MemoryStopResultActivity.class);
        MemoryStopResultActivity shown = Robolectric.buildActivity(MemoryStopResultActivity.class, done).create().start().resume().get();
        // By the time the done screen shows, the registry is empty.
        assertEquals(List.of(), UserAppRegistry.apps);
        assertEquals(4, shown.getBinding().list.getAdapter().getItemCount()); // the other tools to try next
    }

    @Test
    public void noUserAppsGoesStraightToDoneScreen() throws Exception {
        // Without the test's installs the scan finds no apps and starts the done screen instead of
        // the list.
        Robolectric.buildActivity(MemoryScanningActivity.class).create().start().resume();
        ToolScreens.awaitStarted(MemoryStopResultActivity.class);
    }

    /**
     * The label is set as nonLocalizedLabel, so the shown name needs no string resource;
     * ApplicationInfo repeats the package name.
     */
    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
