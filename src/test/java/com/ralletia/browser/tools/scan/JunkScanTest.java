/*
 * Drives the junk scan: seeded files under external storage are grouped by kind in the static
 * FileOps.pending, with FileOps.scannedBytes totalling what was found. On the result screen,
 * checking a group or unchecking one file changes the clean button's label, which is updated
 * asynchronously and therefore polled. The clean click runs the deleting screen, and the test
 * checks that exactly the checked files and folder are gone. The done screen's title repeats the
 * checked size. Group and item lookups walk the shared static lists and throw AssertionError when
 * nothing matches.
 */
package com.ralletia.browser.tools.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import app.adapter.MultiTypeAdapter;
import app.clear.FileOps;
import app.functional.ThunkSupplier;
import app.scan.AdFormat;
import app.scan.ScanItem;
import app.scan.model.ScanGroup;
import app.scan.result.ScanCheckBoxClickListener;
import app.scan.result.ScanItemClickListener;
import app.scan.result.ScanResultAdapter;
import app.startup.AppUtils;
import app.ui.binding.ListSectionBinding;

import com.ralletia.browser.R;
import com.ralletia.browser.tools.ToolScreens;
import com.ralletia.browser.tools.scan.activity.DeleteResultActivity;
import com.ralletia.browser.tools.scan.activity.ScanGarbageDeletingActivity;
import com.ralletia.browser.tools.scan.activity.ScanResultActivity;
import com.ralletia.browser.tools.scan.activity.ScanningScanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The junk scan and clean, from ScanningScanActivity to the done screen. */
@RunWith(RobolectricTestRunner.class)
public class JunkScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ToolScreens.placementsWithoutAds();
        // The scan walks external storage, so access is set up before the scanning screen starts.
        ToolScreens.allowAllFilesAccess();
    }

    /**
     * The name patterns that choose a file's kind are hidden (empty, FileOps.scanFile), and an empty
     * suffix matches every name: every file is found as DOWNLOAD (left unchecked), an empty folder as
     * HISTORY (checked).
     */
    @Test
    public void scanCheckCleanAndShowFreedSize() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The four sizes total 100 + 20,000 + 300,000 + 50,000 = 370,100 bytes, the figure checked
        // below.
        File small = seed(new File(root, "Download/small.txt"), 100);
        File medium = seed(new File(root, "Download/medium.log"), 20_000);
        File large = seed(new File(root, "Movies/large.bin"), 300_000);
        File kept = seed(new File(root, "Movies/kept.bin"), 50_000);
        File empty = new File(root, "Empty");
        // An empty folder is found on its own and contributes no bytes.
        assertTrue(empty.mkdirs());

        Robolectric.buildActivity(ScanningScanActivity.class).create().start().resume();
        Intent next = ToolScreens.awaitStarted(ScanResultActivity.class);
        // The empty folder adds nothing, so the scanned total equals the four files' sizes
        // exactly.
        assertEquals(370_100L, FileOps.scannedBytes);

        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).create().start().resume().get();
        MultiTypeAdapter adapter = (MultiTypeAdapter) ((ListSectionBinding) result.getBinding()).listView.getAdapter();
        TextView cleanButton = ((ListSectionBinding) result.getBinding()).titleView;
        // The label is updated asynchronously, so it is polled rather than read once.
        awaitText(cleanButton, result.getString(R.string.action_clean));  // only the empty folder checked: no bytes
        assertEquals(6, adapter.getItemCount());
        ScanGroup downloads = group(AdFormat.DOWNLOAD);
        assertEquals(4, downloads.items.size());
        assertFalse(downloads.checked);
        // Items are sorted by size, largest first: 300,000 leads and 100 is last.
        assertEquals(300_000L, ((ScanItem) downloads.items.get(0)).size);  // largest first
        assertEquals(100L, ((ScanItem) downloads.items.get(3)).size);
        ScanGroup folders = group(AdFormat.HISTORY);
        assertEquals(1, folders.items.size());
        // The folder group starts checked, which is why the label already reads clean before
        // anything is ticked.
        assertTrue(folders.checked);

        // Check the whole DOWNLOAD group by its check box, then uncheck one file in its expanded list: the rows'
        // listeners, as MultiTypeAdapter binds them (rows can't be inflated: AppUtils.getLayoutInflater's service
        // name is hidden).
        new ScanCheckBoxClickListener(downloads, adapter, 1, 0).onClick(null);
        awaitText(cleanButton, result.getString(R.string.action_clean_size, AppUtils.formatByteSize(1, 370_100L)));
        // The child adapter shares the group's children and the parent adapter's items, so a click
        // on a child row updates the parent's totals.
        ScanResultAdapter children = new ScanResultAdapter(result, downloads.children, (ThunkSupplier) adapter.items);
        // The file's position follows size order, 50,000 bytes being second, so it is looked up
        // rather than hard-coded.
        int keptAt = downloads.items.indexOf(item(downloads, kept));
        // Unchecking the 50,000-byte file leaves 370,100 − 50,000 = 320,100 bytes checked.
        new ScanItemClickListener(downloads.items.get(keptAt), children, keptAt, 0).onClick(null);
        String checkedSize = AppUtils.formatByteSize(1, 320_100L);
        awaitText(cleanButton, result.getString(R.string.action_clean_size, checkedSize));

        // The clean button starts the deleting screen during the click, so its Intent is read at
        // once.
        cleanButton.performClick();
        Intent deleting = shadowOf(app).getNextStartedActivity();
        assertEquals(ScanGarbageDeletingActivity.class.getName(), deleting.getComponent().getClassName());
        Robolectric.buildActivity(ScanGarbageDeletingActivity.class, deleting).create().start().resume();
        Intent done = ToolScreens.awaitStarted(DeleteResultActivity.class);

        // Every checked file and the empty folder are gone, and the one unchecked file survives.
        assertFalse(small.exists() || medium.exists() || large.exists() || empty.exists());
        assertTrue(kept.exists());
        DeleteResultActivity doneScreen = Robolectric.buildActivity(DeleteResultActivity.class, done).create().start().resume().get();
        String title = doneScreen.getBinding().title.getText().toString();
        // The done title shows the same 320,100-byte figure that the button showed.
        assertTrue(title, title.contains(checkedSize));
    }

    /**
     * Polls through ToolScreens.await until the label equals the expected string exactly.
     */
    private static void awaitText(TextView view, String text) throws InterruptedException {
        ToolScreens.await(() -> view.getText().toString().equals(text));
    }

    /**
     * Creates parent folders first, then writes size zero bytes so the file's length is exact.
     */
    private static File seed(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Linear search of FileOps.pending by kind; throwing AssertionError makes a missing group fail
     * the test with its kind named.
     */
    private static ScanGroup group(AdFormat kind) {
        for (Object group : FileOps.pending) {
            if (((ScanGroup) group).kind == kind) {
                return (ScanGroup) group;
            }
        }
        throw new AssertionError("no group " + kind);
    }

    /**
     * Matches by absolute path, as the scan records it, and fails the test if the file was not
     * listed.
     */
    private static ScanItem item(ScanGroup group, File file) {
        for (Object item : group.items) {
            if (((ScanItem) item).path.equals(file.getAbsolutePath())) {
                return (ScanItem) item;
            }
        }
        throw new AssertionError("not found: " + file);
    }
}
