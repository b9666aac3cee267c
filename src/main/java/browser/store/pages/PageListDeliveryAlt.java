/*
 * Same delivery step as PageListDelivery, but typed for a UiCallback; PageListLoaderAlt launches
 * it on the main dispatcher to pass the loaded pages on.
 */
package browser.store.pages;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.home.shortcuts.UiCallback;
import app.lockfree.TaskScope;
import core.EmptyStateHolder;
import runtime.ResultChecks;

import java.util.ArrayList;
import java.util.List;

public final class PageListDeliveryAlt extends SuspendLambda implements BinaryFunction {
  public final UnaryFunction callback;
  public final List pages;

  public PageListDeliveryAlt(UiCallback callback, ArrayList pages, Continuation completion) {
    super(2, completion);
    this.callback = callback;
    this.pages = pages;
  }

  @Override
  public final Object combine(Object scope, Object completion) {
    PageListDeliveryAlt delivery = (PageListDeliveryAlt) create((TaskScope) scope, (Continuation) completion);
    EmptyStateHolder unit = EmptyStateHolder.UNIT;
    // Return value ignored; the body runs to the end in one pass, so combine always yields UNIT.
    delivery.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // The casts restore the constructor types; a callback that is not a UiCallback fails here with
    // ClassCastException.
    return new PageListDeliveryAlt((UiCallback) this.callback, (ArrayList) this.pages, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultChecks.throwOnFailure(result);
    UnaryFunction unaryFunction = this.callback;
    // Runs the callback once with the whole list, including when it holds no rows.
    unaryFunction.invoke(this.pages);
    return EmptyStateHolder.UNIT;
  }
}
