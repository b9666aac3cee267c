package browser.store.pages;

import app.bridge.PageDao;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.intrinsics.SuspendState;
import app.dispatchers.UiDispatcher;
import app.functional.BinaryFunction;
import app.lockfree.CoroutineLauncher;
import app.lockfree.LaunchScope;
import app.lockfree.ThreadPools;
import app.mainthread.MainDispatchers;
import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.storage.SqliteDatabase;
import app.weblinks.WebLinkDao;
import app.weblinks.WebLinkData;
import app.workers.WorkerDispatcher;

import com.ralletia.browser.store.db.WebStoreDb;

public final class PageInsertTask extends SuspendLambda implements BinaryFunction {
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
    return ((PageInsertTask) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.UNIT);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new PageInsertTask(db, entry, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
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

      try {
        ((PageDao) counter.__insertionAdapter).insert(
                webLinkData
        );
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }

      WorkerDispatcher dispatchers = ThreadPools.DEFAULT;
      UiDispatcher mainDispatcher = MainDispatchers.MAIN;
      PendingStatementsReleaser releaser = new PendingStatementsReleaser(db, null);
      this.resumeLabel = 1;

      if (CoroutineLauncher.launch(releaser, this, mainDispatcher) == suspended) {
        return suspended;
      }
    }

    return EmptyStateHolder.UNIT;
  }
}
