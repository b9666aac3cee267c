/*
 * Context element that receives a throwable together with the coroutine context in which it was
 * raised.
 */
package app.lockfree;

import app.coroutine.context.ContextElement;
import app.coroutine.context.CoroutineContext;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends ContextElement {
    void handleException(Throwable exception, CoroutineContext context) throws IllegalAccessException, InvocationTargetException;
}
