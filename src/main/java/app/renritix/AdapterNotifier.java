/*
 * Adapts a MultiTypeAdapter to a one-argument callback, and the int given at construction picks
 * the branch that invoke runs. Each branch reads its argument as a Number and passes the int to a
 * function stored on the adapter. Branch 1 also decides whether the adapter's views are refreshed.
 * Every branch returns the shared empty result.
 */
package app.renritix;

import app.adapter.MultiTypeAdapter;
import runtime.LambdaBase;
import app.functional.UnaryFunction;

import core.EmptyStateHolder;

public final class AdapterNotifier extends LambdaBase implements UnaryFunction {
    /**
     * Picks the branch in invoke. Value 1 runs the host-and-refresh logic, and 0 or any other
     * value forwards the argument to the adapter's items function.
     */
    public final int r$backing;
    public final MultiTypeAdapter this$0;

    public AdapterNotifier(MultiTypeAdapter multiTypeAdapter, int i) {
        super(1);
        this.r$backing = i;
        this.this$0 = multiTypeAdapter;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (r$backing) {
            case 0:
                int intValue = ((Number) arg).intValue();
                ((UnaryFunction) this.this$0.items).invoke(Integer.valueOf(intValue));
                return EmptyStateHolder.INSTANCE;
            case 1:
                int intValue2 = ((Number) arg).intValue();
                MultiTypeAdapter multiTypeAdapter = this.this$0;
                // Values 0 and 1 go to host and then refresh the list, and 2 goes to host with no
                // refresh. Any other value, for example 5, only refreshes.
                if (intValue2 == 0 || intValue2 == 1) {
                    ((UnaryFunction) multiTypeAdapter.host).invoke(Integer.valueOf(intValue2));
                    multiTypeAdapter.notifyDataSetChanged();
                } else if (intValue2 != 2) {
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ((UnaryFunction) multiTypeAdapter.host).invoke(Integer.valueOf(intValue2));
                }
                return EmptyStateHolder.INSTANCE;
            default:
                int intValue3 = ((Number) arg).intValue();
                ((UnaryFunction) this.this$0.items).invoke(Integer.valueOf(intValue3));
                return EmptyStateHolder.INSTANCE;
        }
    }
}
