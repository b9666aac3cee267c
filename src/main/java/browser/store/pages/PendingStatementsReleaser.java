/*
 * Coroutine body that PageInsertTask launches on the main dispatcher after an insert completes
 * without error; it walks db.callbacks, which it casts to a list of HomeFragment.
 */
package browser.store.pages;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.home.shortcuts.HomeFragment;
import app.lockfree.TaskScope;
import core.EmptyStateHolder;
import runtime.ResultChecks;

import com.ralletia.browser.store.db.WebStoreDb;

import java.util.ArrayList;

public final class PendingStatementsReleaser extends SuspendLambda implements BinaryFunction {
  public final WebStoreDb db;

  public PendingStatementsReleaser(WebStoreDb db, Continuation completion) {
    super(2, completion);
    this.db = db;
  }

  @Override
  public final Object combine(Object scope, Object completion) {
    PendingStatementsReleaser releaser = (PendingStatementsReleaser) create((TaskScope) scope, (Continuation) completion);
    EmptyStateHolder unit = EmptyStateHolder.UNIT;
    // Runs the body at once and returns UNIT whatever it returned, because the loop never
    // suspends.
    releaser.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new PendingStatementsReleaser(db, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultChecks.throwOnFailure(result);
    // Tells every registered screen to reload its web store entries.
    for (HomeFragment fragment : (ArrayList<HomeFragment>) this.db.callbacks) {
      fragment.loadWebStore();
    }
    return EmptyStateHolder.UNIT;
  }
}
