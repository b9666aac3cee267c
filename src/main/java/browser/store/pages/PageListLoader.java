/*
 * Reads every row of a query on the WebStoreDb DAO's database into WebLinkData objects, then
 * switches to the main dispatcher and runs PageListDelivery so the ShortcutActionHandler callback
 * receives the list there. The query and the cursor work happen in state 0, on whichever
 * dispatcher runs this body. State 1 is reached only when the delivery launch suspended and later
 * resumed. The cursor and the statement are released before the main-thread step starts.
 */
package browser.store.pages;

import android.database.Cursor;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.home.shortcuts.ShortcutActionHandler;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.lockfree.DispatcherHolder;
import mainthread.MainDispatcherHolder;
import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.storage.SqlStatement;
import app.storage.SqliteDatabase;
import app.storage.cursor.CursorColumns;
import app.weblinks.WebLinkDao;
import app.weblinks.WebLinkData;
import app.dispatch.CoroutineDispatcher;

import com.ralletia.browser.store.db.WebStoreDb;

import java.util.ArrayList;

public final class PageListLoader extends SuspendLambda implements BinaryFunction {
  /**
   * 0 for the first run and 1 after delivery has been launched; any other value makes
   * invokeSuspend throw IllegalStateException.
   */
  public int resumeLabel;
  public final WebStoreDb db;
  public final UnaryFunction callback;

  public PageListLoader(WebStoreDb db, ShortcutActionHandler callback, Continuation completion) {
    super(2, completion);
    this.db = db;
    this.callback = callback;
  }

  @Override
  public final Object combine(Object scope, Object completion) {
    // A new loader is created on each call, so its resumeLabel starts at 0 rather than reusing
    // this instance's state.
    return ((PageListLoader) create((TaskScope) scope, (Continuation) completion))
            .invokeSuspend(EmptyStateHolder.UNIT);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new PageListLoader(db, (ShortcutActionHandler) callback, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = this.resumeLabel;
    if (label != 0) {
      if (label != 1) {
        throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{},
                new byte[]{}));
      }
      ResultChecks.throwOnFailure(result);
    } else {
      ResultChecks.throwOnFailure(result);
      WebLinkDao counter = this.db.getDao();
      com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
      // Acquires a statement with 0 as its first argument; the finally block gives it back through
      // release.
      SqlStatement statement = SqlStatement.acquire(0,
              com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
      SqliteDatabase database = (SqliteDatabase) counter.__db;
      database.assertNotSuspendingTransaction();
      Cursor cursor = database.query(statement, null);
      ArrayList pages;
      try {
        // Each column index is looked up once before the loop, so every row read is plain index
        // access.
        int page = CursorColumns.indexOrThrow(cursor,
                com.facebook.appevents.W.Wwv(new byte[]{},
                new byte[]{}));
        int titleColumn = CursorColumns.indexOrThrow(cursor,
                com.facebook.appevents.W.Wwv(new byte[]{},
                new byte[]{}));
        int linkColumn = CursorColumns.indexOrThrow(cursor,
                com.facebook.appevents.W.Wwv(new byte[]{},
                new byte[]{}));
        int typeColumn = CursorColumns.indexOrThrow(cursor,
                com.facebook.appevents.W.Wwv(new byte[]{},
                new byte[]{}));
        int sizeColumn = CursorColumns.indexOrThrow(cursor,
                com.facebook.appevents.W.Wwv(new byte[]{},
                new byte[]{}));
        int category = CursorColumns.indexOrThrow(cursor,
                com.facebook.appevents.W.Wwv(new byte[]{},
                new byte[]{}));
        int createdColumn = CursorColumns.indexOrThrow(cursor,
                com.facebook.appevents.W.Wwv(new byte[]{},
                new byte[]{}));
        // Presized to the row count; a query with no rows leaves this list empty, and the empty
        // list is still delivered.
        pages = new ArrayList<>(cursor.getCount());

        while (cursor.moveToNext()) {
          int id = cursor.getInt(page);
          String title = cursor.getString(titleColumn);
          String link = cursor.getString(linkColumn);
          int type = cursor.getInt(typeColumn);
          int size = cursor.getInt(sizeColumn);
          long capacity = cursor.getLong(category);
          long created = cursor.getLong(createdColumn);

          // Argument order follows the reads above: a row read as id 5, type 1, size 2 becomes
          // WebLinkData(5, title, link, 1, 2, capacity, created), appended in cursor order.
          WebLinkData webLinkData = new WebLinkData(
                  id,
                  title,
                  link,
                  type,
                  size,
                  capacity,
                  created
          );

          pages.add(webLinkData);
        }
      } finally {
        // Runs whether or not mapping throws, so the cursor is closed and the statement released;
        // after a throw, no delivery is launched.
        cursor.close();
        statement.release();
      }
      CoroutineDispatcher dispatchers = DispatcherHolder.DEFAULT;
      CoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
      // Hands the loaded rows to the callback on the main dispatcher.
      PageListDelivery delivery = new PageListDelivery((ShortcutActionHandler) this.callback, pages, null);
      // Set before the launch so that a resume after suspension enters the label-1 branch and
      // returns without querying again.
      this.resumeLabel = 1;
      if (CoroutineLauncher.launch(delivery, this, mainDispatcher) == suspended) {
        return suspended;
      }
    }

    return EmptyStateHolder.UNIT;
  }
}
