/*
 * Drives the virus scan with apps and APK files whose requested permissions set their scores. A
 * quick scan covers installed apps, and a full scan also covers .apk files on external storage.
 * When something is kept the scan opens VirusResultActivity2, otherwise VirusResultActivity1. On
 * the result screen, installed apps offer Uninstall and files offer Clean, and the risk icon
 * follows the highest score still listed. The list is filled asynchronously, so the tests poll
 * through await, which advances the main looper and sleeps between checks. Rows are built and
 * bound through a context that answers the empty service name with a real inflater.
 */
package com.ralletia.browser.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.virus.ui.NavigationAction;

import com.ralletia.browser.R;
import com.ralletia.browser.tools.ToolScreens;
import com.ralletia.browser.virus.activity.VirusResultActivity1;
import com.ralletia.browser.virus.activity.VirusResultActivity2;
import com.ralletia.browser.virus.activity.VirusScanSelectActivity;
import com.ralletia.browser.virus.activity.VirusScanningActivity;
import com.trustlook.sdk.data.AppInfo;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The virus scan from the select screen to the results, with the cloud-scan stand-in (which scores an app by
 * the sensitive permissions it asks for; the app keeps scores above 5, high risk from 8).
 */
@RunWith(RobolectricTestRunner.class)
public class VirusScanTest {
    /**
     * Nine permissions score 9, high risk; Arrays.copyOf takes the first six to score 6, kept but
     * below high.
     */
    private static final String[] NINE_SENSITIVE = {Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ToolScreens.placementsWithoutAds();
        ToolScreens.allowAllFilesAccess();
    }

    @Test
    public void quickScanListsRiskyAppsAndUninstallingOneKeepsTheOther() throws Exception {
        // Scores 9, 6 and 1: Torch and Notes are kept, while Clock, with only CAMERA, stays below
        // the threshold.
        install("com.example.torch", "Torch", NINE_SENSITIVE);
        install("com.example.notes", "Notes", Arrays.copyOf(NINE_SENSITIVE, 6));
        install("com.example.clock", "Clock", Manifest.permission.CAMERA);
        VirusScanSelectActivity select = Robolectric.buildActivity(VirusScanSelectActivity.class)
                .create().start().resume().get();
        // The quick-scan row confirms in ActionDialog, whose layout comes through a hidden service name
        // (AppUtils.getLayoutInflater), so the test runs the dialog's confirm action (quick scan, type 1).
        new NavigationAction(select, 1, 1).invoke();

        Intent scanning = ToolScreens.awaitStarted(VirusScanningActivity.class);
        assertEquals(1, scanning.getIntExtra("", -1)); // the extra's key is hidden ("")
        VirusScanningActivity scan = Robolectric.buildActivity(VirusScanningActivity.class, scanning)
                .create().start().resume().get();
        Intent found = ToolScreens.awaitStarted(VirusResultActivity2.class);
        // The scanning screen's label reads 100 once the scan has ended and the next screen has
        // been started.
        assertEquals("100", scan.getBinding().label.getText().toString());

        VirusResultActivity2 result = Robolectric.buildActivity(VirusResultActivity2.class, found)
                .create().start().resume().get();
        // pendingResult is set asynchronously after the screen resumes, so it is polled before
        // use.
        await(() -> result.pendingResult != null);
        // The ListDiffer's n field holds the list currently shown, read straight from the adapter.
        List<?> apps = ((androidx.recyclerview.widget.ListDiffer) result.pendingResult.items).n;
        assertEquals(2, apps.size());
        // The high icon follows from Torch's score of 9.
        assertEquals(R.mipmap.ic_risk_high, riskIcon(result));
        // App results show the header and hide the footer; the APK-file results in the third test
        // hide the header.
        assertEquals(View.VISIBLE, result.getBinding().header.getVisibility());
        assertEquals(View.GONE, result.getBinding().footer.getVisibility());
        // The shown order is not asserted, so Torch's row is found by its position in the current
        // list.
        View row = row(result, result.pendingResult, apps.indexOf(find(apps, "com.example.torch")));
        assertEquals("Torch", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // Installed apps offer Uninstall, where files in the third test offer Clean.
        assertEquals(app.getString(R.string.action_uninstall), ((TextView) row.findViewById(R.id.btn_action)).getText().toString());

        // The 6 is uninstalled: the system's package-removed broadcast reaches the screen's receiver.
        shadowOf(app.getPackageManager()).removePackage("com.example.notes");
        result.scanReceiver.onReceive(result, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.notes")));
        // The list shrinks asynchronously and is polled until only one app remains.
        await(() -> ((androidx.recyclerview.widget.ListDiffer) result.pendingResult.items).n.size() == 1);
        List<?> left = ((androidx.recyclerview.widget.ListDiffer) result.pendingResult.items).n;
        assertEquals("com.example.torch", ((AppInfo) left.get(0)).getPackageName());
        // One app is still listed, so the header stays visible.
        assertEquals(View.VISIBLE, result.getBinding().header.getVisibility());
    }

    @Test
    public void scanWithNothingRiskyOpensCleanResult() throws Exception {
        // A single permission scores 1, so nothing is kept and the clean result opens directly.
        install("com.example.notes", "Notes", Manifest.permission.CAMERA);
        Robolectric.buildActivity(VirusScanningActivity.class, new Intent().putExtra("", 1)).create().start().resume();
        ToolScreens.awaitStarted(VirusResultActivity1.class);
    }

    @Test
    public void deletingRiskyApkFilesUpdatesListAndStyleThenShowsCleanResult() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The same 9 and 6 scores as the installed apps, now attached to APK files through the
        // package manager.
        File high = apk(new File(root, "Download/high.apk"), NINE_SENSITIVE);
        File kept = apk(new File(root, "kept.apk"), Arrays.copyOf(NINE_SENSITIVE, 6));
        // A full scan (type 3) reads the installed apps and the .apk files on external storage.
        Robolectric.buildActivity(VirusScanningActivity.class, new Intent().putExtra("", 3)).create().start().resume();
        Intent found = ToolScreens.awaitStarted(VirusResultActivity2.class);
        VirusResultActivity2 result = Robolectric.buildActivity(VirusResultActivity2.class, found)
                .create().start().resume().get();
        // File results land in cachedResult rather than pendingResult, again set asynchronously.
        await(() -> result.cachedResult != null);
        MultiTypeAdapter files = result.cachedResult;
        // Two rows: the test installs no apps here, so only the two files are listed.
        assertEquals(2, files.getItemCount());
        assertEquals(View.GONE, result.getBinding().header.getVisibility());
        assertEquals(R.mipmap.ic_risk_high, riskIcon(result));

        View row = row(result, files, 0); // high.apk, the first by path
        assertEquals("high.apk", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(app.getString(R.string.action_clean), ((TextView) row.findViewById(R.id.btn_action)).getText().toString());
        // Clean deletes the file and removes its row; the count is polled because the update is
        // asynchronous.
        row.findViewById(R.id.btn_action).performClick();
        await(() -> files.getItemCount() == 1);
        assertFalse(high.exists());
        assertTrue(kept.exists());
        // Only the score-6 file remains, so the icon drops to low.
        assertEquals(R.mipmap.ic_risk_low, riskIcon(result));

        // Cleaning the last file leaves nothing listed, which opens the clean result.
        row(result, files, 0).findViewById(R.id.btn_action).performClick();
        ToolScreens.awaitStarted(VirusResultActivity1.class);
        assertFalse(kept.exists());
    }

    private static int riskIcon(VirusResultActivity2 result) {
        // Robolectric records which resource a drawable was loaded from, so the icon can be
        // compared to mipmap ids.
        return shadowOf(result.getBinding().icon.getDrawable()).getCreatedFromResId();
    }

    private static AppInfo find(List<?> apps, String packageName) {
        // Optional.get throws NoSuchElementException when no app has that package name, failing
        // the test.
        return (AppInfo) apps.stream().filter(a -> ((AppInfo) a).getPackageName().equals(packageName)).findFirst().get();
    }

    // A row's layout comes through a hidden service name (AppUtils.getLayoutInflater): the list's context gives
    // the inflater under that (empty) name, so the adapter builds and binds the row itself.
    private static View row(VirusResultActivity2 result, MultiTypeAdapter adapter, int position) {
        ContextWrapper list = new ContextWrapper(result) {
            @Override
            public Object getSystemService(String name) {
                // Only the empty name is redirected; every other service lookup still goes to the
                // activity.
                return name.isEmpty() ? LayoutInflater.from(result) : super.getSystemService(name);
            }
        };
        // The parent carries the wrapped context, so the adapter's inflater lookup goes through
        // it; view type 0 is the only one these rows use here.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(list), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Requested permissions are what the scan scores; the label comes from nonLocalizedLabel, so
     * no resource is needed.
     */
    private void install(String packageName, String label, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    // The system reads an APK file's manifest; here the package manager is told what it holds.
    private File apk(File file, String[] permissions) throws Exception {
        file.getParentFile().mkdirs();
        // createNewFile must succeed, so a file left behind at the same path fails here instead of
        // skewing the results.
        assertTrue(file.createNewFile());
        PackageInfo info = new PackageInfo();
        // The package name is built from the file name, so high.apk maps to com.example.high.
        info.packageName = "com.example." + file.getName().replace(".apk", "");
        info.requestedPermissions = permissions;
        // The archive info is keyed by absolute path, which must match the path the scan reads.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(file.getAbsolutePath(), info);
        return file;
    }

    /**
     * Up to 500 rounds, each advancing the main looper by 100 ms and sleeping 10 ms so background
     * work can finish. The final assert fails the test if the condition never became true.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
