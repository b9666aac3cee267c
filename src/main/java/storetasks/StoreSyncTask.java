/*
 * Runs as a coroutine body: combine creates a fresh instance for the given completion and starts
 * invokeSuspend. That opens the store database and, only if web_store has no rows, reads the asset
 * file and inserts every row in one transaction. Any failure is printed and dropped, so the task
 * always completes normally.
 */
package storetasks;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;
import app.weblinks.WebLinkDao;
import app.weblinks.WebLinkData;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.store.db.WebStoreDb;
import core.EmptyStateHolder;
import runtime.ResultChecks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Opens the web store database off the main thread when the app starts, so that it is created (or
 * migrated) before the Home grid first reads its tiles, and fills an empty store with its rows from
 * assets/web_store.txt: one row a line, its type, state, title and address split by tabs (a section header,
 * a negative type, has no title or address), numbered in the file's order.
 */
public final class StoreSyncTask extends SuspendLambda implements BinaryFunction {
    public final WebStoreDb db;

    public StoreSyncTask(WebStoreDb db, Continuation completion) {
        super(2, completion);
        this.db = db;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // A new instance per call keeps each run's continuation separate;
        // EmptyStateHolder.INSTANCE is passed as the first resumed value.
        return ((StoreSyncTask) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new StoreSyncTask(db, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume before any database work.
        ResultChecks.throwOnFailure(result);
        try {
            // Getting the writable database is what makes Room create or migrate the file.
            SupportSQLiteDatabase database = db.getOpenHelper().getWritableDatabase();
            boolean empty;
            try (Cursor count = database.query("SELECT COUNT(*) FROM web_store")) {
                // A count that cannot be read is treated as not empty, so nothing is inserted.
                empty = count.moveToFirst() && count.getLong(0) == 0;
            }
            if (empty) {
                fill();
            }
        } catch (Exception e) {
            // Reading and parsing errors are swallowed; since rows are inserted only after the
            // whole file parses, the table stays empty and the next run tries again.
            e.printStackTrace();
        }
        return EmptyStateHolder.INSTANCE;
    }

    private void fill() throws IOException {
        ArrayList<WebLinkData> rows = new ArrayList<>();
        long now = System.currentTimeMillis();
        InputStream file = WmVNvN_2.mn().getAssets().open("web_store.txt");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(file, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A line with fewer than two fields, a blank line included, throws on fields[1]
                // and abandons the whole fill; a line of -1, a tab and 0 gives type -1, state 0
                // and a null title and address.
                String[] fields = line.split("\t");
                int state = Integer.parseInt(fields[1]);
                String title = fields.length > 2 ? fields[2] : null;
                String url = fields.length > 3 ? fields[3] : null;
                // Only rows with a non-zero state get now here; the others get 0.
                long addedToGrid = state != 0 ? now : 0L;
                // Ids follow line order from 1, so the third line parsed becomes id 3.
                rows.add(new WebLinkData(rows.size() + 1, title, url, Integer.parseInt(fields[0]), state, addedToGrid, now));
            }
        }
        WebLinkDao dao = db.getDao();
        // One transaction, so a failed insert leaves no partial set of rows.
        db.runInTransaction(() -> dao.__insertionAdapter.insert(rows));
    }
}
