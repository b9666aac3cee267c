/*
 * Static entry points that start page work on coroutines, plus a shared in-memory list of page
 * entries that other actions read and change. Each launching method puts its argument into a
 * suspend action (UpdatePageEntry, ViewSnapshotSaver, QueryCountContinuation or HistoryLoader) and
 * starts it through CoroutineLauncher.launch on the same scope, so the call returns before the
 * work has run. The remaining helpers build a path under the files directory and a resource URI
 * for the Home tab icon.
 */
package app.renritix;

import runtime.AppWidgetHelper;
import app.functional.ThunkSupplier;
import app.functional.UnaryFunction;
import app.lockfree.CoroutineLauncher;
import app.model.AppStateTracker;

import android.view.View;

import com.ralletia.browser.PriApp;

import java.io.File;
import java.util.ArrayList;

public abstract class CacheManager {
    /**
     * Cached AppStateTracker entries. RemovePageAction and UpdatePageEntry change this list from
     * inside their coroutines, and runOrClear empties it before a reload.
     */
    public static final ArrayList entries = new ArrayList();

    /**
     * The entry is null-checked before launch. Saving it to the database and copying its values
     * into the cache both happen later, inside UpdatePageEntry.
     */
    public static void launchUpdate(AppStateTracker entry) {
        AppWidgetHelper.checkParameter(entry, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        PriApp priApp = PriApp.instance;
        CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new UpdatePageEntry(entry, null));
    }

    public static String getCachePath() {
        PriApp priApp = PriApp.instance;
        // Joins the app's files directory with a fixed child name. The File object only builds the
        // path and creates nothing on disk.
        String absolutePath = new File(com.facebook.appevents.WmVNvN_2.mn().getFilesDir(), com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{})).getAbsolutePath();
        AppWidgetHelper.checkValue(absolutePath, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        return absolutePath;
    }

    public static void applyTextToView(View view, String metadataJson) {
        AppWidgetHelper.checkParameter(view, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        AppWidgetHelper.checkParameter(metadataJson, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        PriApp priApp = PriApp.instance;
        CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new ViewSnapshotSaver(view, metadataJson, null));
    }

    public static void scheduleFileDelete(UnaryFunction receiver) {
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        PriApp priApp = PriApp.instance;
        // Passes receiver to QueryCountContinuation on the same launcher scope as the other entry
        // points.
        CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new QueryCountContinuation(receiver, null));
    }

    /** The picture of a tab that shows Home and so has no snapshot: the Home tab icon. */
    public static String defaultIconUrl() {
        PriApp priApp = PriApp.instance;
        return "android.resource://" + com.facebook.appevents.WmVNvN_2.mn().getPackageName() + "/" + com.ralletia.browser.R.mipmap.ic_tab_home_normal;
    }

    public static void runOrClear(boolean resume, ThunkSupplier thunkSupplier) {
        ArrayList arrayList = entries;
        // With two or more cached entries and resume false, only the thunk runs. For example, size
        // 3 and resume false run the thunk and nothing reloads. Otherwise (resume true, or size 0
        // or 1) the cache is emptied and HistoryLoader is launched with the thunk.
        if (arrayList.size() > 1 && !resume) {
            thunkSupplier.invoke();
            return;
        }
        arrayList.clear();
        PriApp priApp = PriApp.instance;
        CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new HistoryLoader(thunkSupplier, null));
    }
}
