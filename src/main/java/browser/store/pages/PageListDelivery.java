/*
 * Coroutine body that hands a list of loaded pages to a callback; PageListLoader launches it on
 * the main dispatcher once its query has finished.
 */
package browser.store.pages;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.home.shortcuts.ShortcutActionHandler;
import app.lockfree.TaskScope;
import core.EmptyStateHolder;
import runtime.ResultChecks;

import java.util.ArrayList;
import java.util.List;

public final class PageListDelivery extends SuspendLambda implements BinaryFunction {
  public final UnaryFunction callback;
  public final List pages;

  public PageListDelivery(ShortcutActionHandler callback, ArrayList pages, Continuation completion) {
    super(2, completion);
    this.callback = callback;
    this.pages = pages;
  }

  @Override
  public final Object combine(Object scope, Object completion) {
    PageListDelivery delivery = (PageListDelivery) create((TaskScope) scope, (Continuation) completion);
    EmptyStateHolder unit = EmptyStateHolder.UNIT;
    // The value returned by invokeSuspend is dropped and UNIT returned, since this body finishes
    // in one pass without suspending.
    delivery.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // The scope argument is ignored; the copy keeps the same callback and list and only takes the
    // new completion.
    return new PageListDelivery((ShortcutActionHandler) callback, (ArrayList) pages, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultChecks.throwOnFailure(result);
    UnaryFunction unaryFunction = this.callback;
    // The list is passed as it is, so an empty query result still reaches the callback.
    unaryFunction.invoke(this.pages);
    return EmptyStateHolder.UNIT;
  }
}
