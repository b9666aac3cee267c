/*
 * Drives the large-files tool: a scan lists files of at least 10 MiB, largest first, in the static
 * CacheScanner.entries. A size or age popup choice marks entries valid or not instead of removing
 * them. Deletion removes only valid entries, and the done screen repeats the freed size. The first
 * test runs the whole chain from the scanning screen. The second fills CacheScanner.entries itself
 * and opens the result screen without an Intent, so it depends only on that shared list.
 */
package com.ralletia.browser.tools.largefiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import app.apk.ApkEntry;
import app.apk.AppSource;
import app.cache3.CacheScanner;
import app.largefiles.FilterChoiceAction;
import app.startup.AppUtils;
import app.ui.binding.DetailBinding;

import com.ralletia.browser.tools.ToolScreens;
import com.ralletia.browser.tools.largefiles.activity.LargeFilesDeleteResultActivity;
import com.ralletia.browser.tools.largefiles.activity.LargeFilesDeletingActivity;
import com.ralletia.browser.tools.largefiles.activity.LargeFilesResultActivity;
import com.ralletia.browser.tools.largefiles.activity.ScanningLargeFilesActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.PopupHolder;

/** Large files: find, filter and delete, from ScanningLargeFilesActivity to the done screen. */
@RunWith(RobolectricTestRunner.class)
public class LargeFilesTest {
    /**
     * 1,048,576 as a long, so products such as 150 * MIB are computed in long arithmetic.
     */
    private static final long MIB = 1024 * 1024;
    /**
     * One day in milliseconds, 86,400,000, matching File.lastModified's unit.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ToolScreens.placementsWithoutAds();
        // The scan walks external storage, so file access is set up before any screen starts.
        ToolScreens.allowAllFilesAccess();
    }

    @Test
    public void findFilterAndDeleteOne() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Three sizes straddle the limit: 10,485,760 bytes exactly is listed, 10,485,759 is not,
        // and 157,286,400 is listed well above it.
        File atLimit = seed(new File(root, "Download/ten.zip"), 10 * MIB);
        File bigger = seed(new File(root, "Movies/film.bin"), 150 * MIB);
        File below = seed(new File(root, "Download/almost.bin"), 10 * MIB - 1);

        Robolectric.buildActivity(ScanningLargeFilesActivity.class).create().start().resume();
        Intent next = ToolScreens.awaitStarted(LargeFilesResultActivity.class);
        LargeFilesResultActivity result = Robolectric.buildActivity(LargeFilesResultActivity.class, next).create().start().resume().get();
        // Two entries: the file one byte under 10 MiB was never listed.
        assertEquals(2, result.adapter.getItemCount());
        assertEquals(bigger.getAbsolutePath(), entry(0).path);  // largest first
        assertEquals(atLimit.getAbsolutePath(), entry(1).path);

        // The size popup's second row (string array 0x7f030003): 10 MiB to 100 MiB.
        new FilterChoiceAction(0, result, new PopupHolder()).invoke(1);
        DetailBinding views = (DetailBinding) result.getBinding();
        // primaryText echoes the chosen row's label from the same string array.
        assertEquals(app.getResources().getStringArray(0x7f030003)[1], views.primaryText.getText().toString());
        assertTrue(entry(1).valid);
        assertFalse(entry(0).valid);
        // Only the 10 MiB file is valid, so the selected size the title shows is that file's size
        // alone.
        String selected = AppUtils.formatByteSize(1, 10 * MIB);
        assertTrue(views.titleView.getText().toString().contains(selected));

        // titleView is the delete control; the click starts the deleting screen at once, so its
        // Intent is read without waiting.
        views.titleView.performClick();
        Intent deleting = shadowOf(app).getNextStartedActivity();
        assertEquals(LargeFilesDeletingActivity.class.getName(), deleting.getComponent().getClassName());
        Robolectric.buildActivity(LargeFilesDeletingActivity.class, deleting).create().start().resume();
        Intent done = ToolScreens.awaitStarted(LargeFilesDeleteResultActivity.class);
        // Only the valid entry is deleted: the filtered-out 150 MiB file and the never-listed file
        // both survive.
        assertFalse(atLimit.exists());
        assertTrue(bigger.exists() && below.exists());

        LargeFilesDeleteResultActivity doneScreen = Robolectric.buildActivity(LargeFilesDeleteResultActivity.class, done).create().start().resume().get();
        // The done screen reports the same freed size that the result title showed before
        // deleting.
        String title = doneScreen.getBinding().title.getText().toString();
        assertTrue(title, title.contains(selected));
    }

    /** The age popup (string array 0x7f030004) keeps the files older than the age chosen, here a week. */
    @Test
    public void ageFilterKeepsOlderFiles() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File recent = seed(new File(root, "recent.bin"), 20 * MIB);
        File old = seed(new File(root, "old.bin"), 20 * MIB);
        // setLastModified can return false where the file system refuses it; asserting here keeps
        // a silent failure from breaking the age check below.
        assertTrue(recent.setLastModified(System.currentTimeMillis() - 2 * DAY));
        assertTrue(old.setLastModified(System.currentTimeMillis() - 60 * DAY));
        // Entries are added recent then old, so entry(0) is the 2-day-old file and entry(1) the
        // 60-day-old one.
        for (File file : new File[]{recent, old}) {  // as the scan records them (RecordFileTask)
            CacheScanner.entries.add(new ApkEntry(AppSource.OTHER, file.getAbsolutePath(), file.getName(), file.length()));
        }
        LargeFilesResultActivity result = Robolectric.buildActivity(LargeFilesResultActivity.class).create().start().resume().get();

        // Popup index 1 is the age popup: the 2-day-old file is newer than a week and becomes
        // invalid, while the 60-day-old file stays valid.
        new FilterChoiceAction(1, result, new PopupHolder()).invoke(1);
        assertEquals(app.getResources().getStringArray(0x7f030004)[1], ((DetailBinding) result.getBinding()).secondaryText.getText().toString());
        assertFalse(entry(0).valid);
        assertTrue(entry(1).valid);
    }

    /**
     * CacheScanner.entries holds plain objects, so each read is cast to ApkEntry.
     */
    private static ApkEntry entry(int index) {
        return (ApkEntry) CacheScanner.entries.get(index);
    }

    /**
     * setLength extends the file to the exact size without writing its bytes from the test, which
     * keeps the 150 MiB seed quick.
     */
    private static File seed(File file, long size) throws IOException {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }
}
