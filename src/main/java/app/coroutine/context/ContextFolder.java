/*
 * A two-argument operation for CoroutineContext.fold, with its behavior picked by kind. LEFT_FOLD
 * (kind 0) joins element strings with commas. RIGHT_FOLD (kind 1), which
 * AbstractContextElement.plus uses, adds an element to an accumulated context. When adding, any
 * element with the same key is removed first, so the new one replaces it, and the element under
 * InterceptorKey is moved to the end of the chain.
 */
package app.coroutine.context;

import app.functional.BinaryFunction;
import runtime.AppWidgetHelper;
import runtime.LambdaBase;

public final class ContextFolder extends LambdaBase implements BinaryFunction {
    public static final ContextFolder LEFT_FOLD = new ContextFolder(2, 0);
    public static final ContextFolder RIGHT_FOLD = new ContextFolder(2, 1);
    public final int kind;

    public ContextFolder(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object combine(Object acc, Object element) {
        // Any kind other than 0 takes the context-merging branch.
        switch (kind) {
            case 0:
                // Joins the elements into a comma-separated string.
                String str = (String) acc;
                ContextElement contextElement = (ContextElement) element;

                AppWidgetHelper.checkParameter(str, "");


                AppWidgetHelper.checkParameter(contextElement, "element");
                // The first element contributes its string alone, and later ones are appended
                // after a comma and space, so A then B gives "A, B".
                return str.length() == 0 ? contextElement.toString() : str + ", " + contextElement;
            default:
                // Adds the element to the accumulated context, keeping the interceptor element last.
                CoroutineContext context = (CoroutineContext) acc;
                ContextElement contextElement2 = (ContextElement) element;

                CoroutineContext combinedContext = contextElement2;
                AppWidgetHelper.checkParameter(context, "");


                AppWidgetHelper.checkParameter(combinedContext, "element");
                Key key = contextElement2.getKey();
                CoroutineContext minusKey = context.minusKey(key);
                // If removing the key left nothing, the new element alone is the result.
                if (minusKey != EmptyContext.instance) {
                    InterceptorKey interceptorKey = InterceptorKey.instance;
                    MarkerElement markerElement = (MarkerElement) minusKey.get(interceptorKey);
                    if (markerElement == null) {
                        combinedContext = new LinkedContext(minusKey, contextElement2);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                        // With the marker taken out, the result is (rest + element) + marker, or
                        // just element + marker when nothing else remained, so the marker always
                        // ends up outermost.
                        combinedContext = minusKey2 == EmptyContext.instance ? new LinkedContext(contextElement2, markerElement) : new LinkedContext(new LinkedContext(minusKey2, contextElement2), markerElement);
                    }
                }
                return combinedContext;
        }
    }
}
