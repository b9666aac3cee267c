/*
 * Inserts one WebLinkData row through the WebStoreDb DAO inside a database transaction, then moves
 * to the main dispatcher to run PendingStatementsReleaser. The class is a two-state coroutine
 * body: state 0 does the write and starts the main-thread step, and state 1 only checks the result
 * once that step resumes it.
 */
package browser.store.pages;

import app.bridge.PageDao;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.BinaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.TaskScope;
import app.lockfree.DispatcherHolder;
import mainthread.MainDispatcherHolder;
import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.storage.SqliteDatabase;
import app.weblinks.WebLinkDao;
import app.weblinks.WebLinkData;
import app.dispatch.CoroutineDispatcher;

import com.ralletia.browser.store.db.WebStoreDb;

public final class PageInsertTask extends SuspendLambda implements BinaryFunction {
  /**
   * 0 before the first run and 1 once the main-dispatcher step has been started; invokeSuspend
   * throws IllegalStateException for any other value.
   */
  public int resumeLabel;
  public final WebStoreDb db;
  public final WebLinkData entry;

  public PageInsertTask(WebStoreDb db, WebLinkData entry, Continuation completion) {
    super(2, completion);
    this.db = db;
    this.entry = entry;
  }

  @Override
  public final Object combine(Object scope, Object completion) {
    // Builds a fresh task bound to the given completion and runs it at once, so each call starts
    // with its own resumeLabel at 0.
    return ((PageInsertTask) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.UNIT);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new PageInsertTask(db, entry, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = this.resumeLabel;
    if (label != 0) {
      if (label != 1) {
        throw new IllegalStateException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
      }
      ResultChecks.throwOnFailure(result);
    } else {
      ResultChecks.throwOnFailure(result);
      WebStoreDb db = this.db;
      WebLinkDao counter = db.getDao();

      WebLinkData webLinkData = this.entry;
      SqliteDatabase database = (SqliteDatabase) counter.__db;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      // If insert throws, the success mark is skipped, but the finally block still ends the
      // transaction and the main-thread step is never launched.
      try {
        ((PageDao) counter.__insertionAdapter).insert(
                webLinkData
        );
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }

      CoroutineDispatcher dispatchers = DispatcherHolder.DEFAULT;
      CoroutineDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
      PendingStatementsReleaser releaser = new PendingStatementsReleaser(db, null);
      // Set before launching so that, if the launch suspends, the next invokeSuspend call takes
      // the label-1 branch instead of inserting the row again.
      this.resumeLabel = 1;

      if (CoroutineLauncher.launch(releaser, this, mainDispatcher) == suspended) {
        return suspended;
      }
    }

    return EmptyStateHolder.UNIT;
  }
}
