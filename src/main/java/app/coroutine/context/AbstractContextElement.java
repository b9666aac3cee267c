/*
 * A context element that also acts as a one-element context, identified by the key fixed at
 * construction. Lookups and removal go through ElementDefaults, fold applies the operation once
 * with this element, and plus merges another context by folding its elements onto this one with
 * ContextFolder.RIGHT_FOLD.
 */
package app.coroutine.context;

import coroutinesupport.ElementDefaults;
import app.functional.BinaryFunction;
import runtime.AppWidgetHelper;

public abstract class AbstractContextElement implements ContextElement {
    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public ContextElement get(Key key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        AppWidgetHelper.checkParameter(coroutineContext, "context");
        // Adding the empty context returns this element unchanged, with no folding.
        return coroutineContext == EmptyContext.instance ? this : (CoroutineContext) coroutineContext.fold(this, ContextFolder.RIGHT_FOLD);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public final Object fold(Object obj, BinaryFunction binaryFunction) {
        return binaryFunction.combine(obj, this);
    }
}
